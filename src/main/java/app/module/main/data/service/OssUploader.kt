package app.module.main.data.service

import android.app.Activity
import android.net.Uri
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.telveno.rc.R
import tools.ApiClient

/**
 * Uploads files to the picture storage with the Alibaba OSS SDK: one shared client, its endpoint the
 * setting ENDPOINT_PROPERTY (by default the backend's base URL), its bucket and keys from
 * res/values/strings.xml. The upload's end reaches listener on the main thread.
 */
class OssUploader(@JvmField val activity: Activity) {
    interface UploadListener {
        fun onSuccess(filePath: String)
        fun onFailure(message: String)
    }

    @JvmField
    var listener: UploadListener? = null

    init {
        if (ossClient == null) {
            bucketName = activity.getString(R.string.oss_bucket)
            val endpoint = System.getProperty(ENDPOINT_PROPERTY)
                ?: System.getProperty(ApiClient.BASE_URL_PROPERTY, ApiClient.DEFAULT_BASE_URL)
            val credentials = OSSPlainTextAKSKCredentialProvider(
                activity.getString(R.string.oss_access_key_id), activity.getString(R.string.oss_access_key_secret)
            )
            // An endpoint given by IP address gets the bucket's host name in the Host header.
            val configuration = ClientConfiguration().apply { ipWithHeader = "$bucketName.${Uri.parse(endpoint).authority}" }
            ossClient = OSSClient(activity.applicationContext, endpoint, credentials, configuration)
        }
    }

    companion object {
        const val ENDPOINT_PROPERTY = "rc.oss.endpoint"

        @JvmField
        var ossClient: OSS? = null

        @JvmField
        var bucketName: String? = null
    }
}
