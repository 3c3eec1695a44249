package com.telveno.rc.app.call

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.graffiti.guide.GuideView
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.PermissionHelper
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.widget.BarrageView
import java.lang.ref.WeakReference

/**
 * What the shared phone shows over every app while it is helped: the guide overlay, where the
 * helper's touches and doodles appear, and the "your screen is being controlled" banner.
 */
object CallOverlay {
    /** The guide overlay while it is shown. */
    var guideView: GuideView? = null
        private set
    private var barrageView: BarrageView? = null

    /** Shows both when the app may draw over other apps. */
    fun show(context: Context) {
        if (guideView != null || !PermissionHelper.checkOverlay(context)) return
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        AppState.activityRef = ActivityNavigator.currentActivity()?.let { WeakReference(it) }
        AppState.referenceSize = AppState.screenHeight
        guideView = GuideView(context).also {
            it.setScreenHeight(AppState.screenHeight)
            windowManager.addView(it, params(WindowManager.LayoutParams.MATCH_PARENT))
        }
        barrageView = BarrageView(context, null).also {
            windowManager.addView(it, params((40 * context.resources.displayMetrics.density).toInt()).apply { gravity = Gravity.TOP })
        }
    }

    fun hide(context: Context) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        listOf<View?>(guideView, barrageView).forEach { view -> view?.let { windowManager.removeView(it) } }
        guideView = null
        barrageView = null
    }

    private fun params(height: Int) = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT, height,
        if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )
}
