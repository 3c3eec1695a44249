package com.telveno.rc.app.call

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.PermissionHelper
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.databinding.ViewFloat0Binding
import com.telveno.rc.databinding.ViewFloat1Binding
import com.telveno.rc.mvvm.view.activity.Session2Activity

/**
 * The small window (小窗口) the call goes on in over every app once the call screen is closed:
 * this phone's side of the call (view_float_1 for the helper, view_float_0 for the shared phone)
 * and how long the call has lasted. A tap on it opens the call screen again and removes it.
 */
object CallFloatWindow : CallTimer.Listener {
    /** The window while it is shown. */
    var view: View? = null
        private set
    private var durationText: TextView? = null

    /** Shows it when the app may draw over other apps. */
    fun show(context: Context) {
        if (view != null || !PermissionHelper.checkOverlay(context)) return
        val inflater = LayoutInflater.from(context)
        val (root, firstText, secondText) = if (AppFlags.isHelper) ViewFloat1Binding.inflate(inflater).run { Triple(root, firstText, secondText) }
        else ViewFloat0Binding.inflate(inflater).run { Triple(root, firstText, secondText) }
        firstText.text = if (AppFlags.isHelper) "协助他人" else "请求协助"
        durationText = secondText
        showCallDuration((System.currentTimeMillis() - AppFlags.callStartTime) / 1000)
        CallTimer.instance.addListener(this)
        root.setOnClickListener {
            hide(context)
            ActivityNavigator.startActivity(Session2Activity::class.java)
        }
        view = root
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(root, WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END })
    }

    fun hide(context: Context) {
        CallTimer.instance.removeListener(this)
        view?.let { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        view = null
        durationText = null
    }

    override fun showCallDuration(duration: Long) {
        durationText?.text = CallTimer.instance.formatDuration(duration)
    }
}
