package common.tools.base.permission

/**
 * Remembers which permissions the user has granted while the screen that asked is open.
 */
object PermissionRecorder {
    private val granted = mutableSetOf<String>()

    @JvmStatic
    fun recordGranted(permission: String) {
        granted.add(permission)
    }

    @JvmStatic
    fun clearRecord(permission: String) {
        granted.remove(permission)
    }
}
