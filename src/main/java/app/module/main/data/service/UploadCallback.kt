package app.module.main.data.service

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/** The end of one upload of the file at path under key, told to the uploader's listener on the main thread. */
class UploadCallback(private val uploader: OssUploader, private val key: String, private val path: String) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        uploader.activity.runOnUiThread { uploader.listener?.onSuccess(key) }
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        val message = serviceException?.message ?: clientException?.message ?: "upload failed: $path"
        uploader.activity.runOnUiThread { uploader.listener?.onFailure(message) }
    }
}
