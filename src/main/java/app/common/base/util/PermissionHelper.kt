package app.common.base.util

/** Permission sets the screens ask for. */
object PermissionHelper {
    @JvmField
    val PERMISSION_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
}
