package app.common.base.picker

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.common.base.util.FileUtils
import java.io.File

/**
 * Takes a picture with the camera (request 10086) or from the album (10000, started by the screen),
 * crops it with the system's crop screen (10010) at aspectX:aspectY, and hands the file on. The
 * screen's onActivityResult drives the steps and fills currentUri and currentPath.
 */
class ImagePicker(@JvmField val activity: Activity) {
    /** The picked picture's file, handed over by upload (or directly when uploadEnabled is false). */
    fun interface FileCallback {
        fun onFileReady(file: File)
    }

    @JvmField
    var cropEnabled = false

    @JvmField
    var uploadEnabled = false

    @JvmField
    var aspectX = 1

    @JvmField
    var aspectY = 1

    @JvmField
    var fileCallback: FileCallback? = null

    @JvmField
    var currentUri: Uri? = null

    @JvmField
    var currentPath: String? = null

    /** Starts the camera, which writes the picture into a new file of the cache folder. */
    fun openCamera() {
        val file = newFile("camera")
        currentPath = file.path
        currentUri = uriOf(file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, currentUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, 10086)
    }

    /** Starts the system crop of currentUri; the crop is written to a new file, the next currentPath. */
    fun startCrop() {
        val file = newFile("crop")
        val outputUri = uriOf(file)
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(currentUri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra("scale", true)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .putExtra("outputFormat", "JPEG")
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri)
        currentPath = file.path
        activity.startActivityForResult(intent, 10010)
    }

    /** Hands the finished picture at path to fileCallback, which uploads it. */
    fun upload(activity: Activity, path: String) {
        fileCallback?.onFileReady(File(path))
    }

    private fun newFile(prefix: String) = File(FileUtils.getCacheDirectory(activity), "${prefix}_${System.currentTimeMillis()}.jpg")

    private fun uriOf(file: File): Uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
}
