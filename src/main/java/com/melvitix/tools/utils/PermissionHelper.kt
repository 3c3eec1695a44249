package com.melvitix.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks permissions and asks for the missing ones; holds the permission sets the screens ask for.
 */
object PermissionHelper {
    /** The permissions for reading and writing pictures in the storage. */
    @JvmField
    val PERMISSION_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * True when every permission is held. Otherwise asks for them (WRITE_SETTINGS through its
     * settings screen) with the request code and answers false.
     */
    @JvmStatic
    fun ensurePermission(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        for (permission in permissions) {
            if (permission == android.Manifest.permission.WRITE_SETTINGS) {
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
                    activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)), requestCode)
                    return false
                }
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }

    /** True when the app may draw over other apps. */
    @JvmStatic
    fun checkOverlay(context: Context): Boolean = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)
}
