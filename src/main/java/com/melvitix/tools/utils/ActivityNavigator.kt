package com.melvitix.tools.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the open activities (the App registers it for their lifecycle) and starts screens from the
 * top one.
 */
object ActivityNavigator : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    internal var appContext: Context? = null

    @JvmStatic
    fun attach(activity: Activity) {
        // Activities of an earlier Application (an earlier run of the process) are gone.
        if (appContext !== activity.applicationContext) activities.clear()
        appContext = activity.applicationContext
        if (activity !in activities) activities.add(activity)
    }

    @JvmStatic
    fun currentActivity(): FragmentActivity? = activities.lastOrNull { !it.isFinishing } as? FragmentActivity

    @JvmStatic
    fun isActivityOpen(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls && !it.isFinishing }

    @JvmStatic
    @JvmOverloads
    fun startActivity(cls: Class<out Activity>, extras: Bundle? = null) {
        val from: Context = activities.lastOrNull { !it.isFinishing } ?: appContext ?: return
        val intent = Intent(from, cls)
        extras?.let { intent.putExtras(it) }
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = attach(activity)

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
