package support.core.rc.app.util

import android.app.ActivityManager
import android.content.Context

/** Whether a service of this app is running. */
object ServiceHelper {
    @JvmStatic
    fun isRunning(context: Context, service: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
    }
}
