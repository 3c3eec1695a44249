package com.melvitix.tools.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message in the one reused toast.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: String?) {
        val context = ActivityNavigator.currentActivity() ?: ActivityNavigator.appContext ?: return
        show(context, message)
    }

    @JvmStatic
    fun show(context: Context, message: String?) {
        ToastHolder.toast?.cancel()
        ToastHolder.toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
    }
}
