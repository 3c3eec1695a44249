package com.telveno.rc.app.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.Intent
import android.graphics.Path
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import com.telveno.rc.app.bean.TouchEvent
import com.telveno.rc.app.call.CallManager

/**
 * The app's accessibility service; the permission screen counts accessibility as enabled while it
 * runs. While it is connected, AppFlags.accessibilityOn is on and the helper's touches are
 * performed on this phone.
 */
class ControlService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    public override fun onServiceConnected() {
        instance = this
        CallManager.instance().accessibility(true)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        instance = null
        CallManager.instance().accessibility(false)
        return super.onUnbind(intent)
    }

    /** Performs the helper's touch as one stroke through its points, in this screen's pixels. */
    fun perform(touch: TouchEvent) {
        val first = touch.points?.firstOrNull() ?: return
        if (Build.VERSION.SDK_INT < 24) return
        val path = Path().apply {
            moveTo(first.x, first.y)
            touch.points?.forEach { lineTo(it.x, it.y) }
        }
        dispatchGesture(GestureDescription.Builder().addStroke(GestureDescription.StrokeDescription(path, 0, touch.duration.coerceAtLeast(1))).build(), null, null)
    }

    companion object {
        /** The service while it is connected. */
        @Volatile
        var instance: ControlService? = null
            private set
    }
}
