package app.common.base.util

import android.content.Context
import android.net.Uri

/** File paths for picked and cached pictures. */
object FileUtils {
    /** The file path behind a file: or content: Uri, or null when the provider gives none. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? = when (uri.scheme) {
        null, "file" -> uri.path
        "content" -> context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex("_data")
            if (cursor.moveToFirst() && column > -1) cursor.getString(column) else null
        }
        else -> null
    }

    /** The app's cache folder for pictures on their way to the crop and the upload. */
    @JvmStatic
    fun getCacheDirectory(context: Context): String = context.cacheDir.path
}
