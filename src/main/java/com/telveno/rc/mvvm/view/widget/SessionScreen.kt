package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telveno.rc.app.bean.Point
import com.telveno.rc.app.bean.TouchEvent
import org.webrtc.SurfaceViewRenderer

/**
 * The other phone's screen, as its video arrives.
 */
class SessionScreen(context: Context, attrs: AttributeSet?) : SurfaceViewRenderer(context, attrs) {
    /**
     * Turns the helper's touches on the screen into TouchEvents in the other phone's pixels
     * (remoteWidth x remoteHeight): a tap, a swipe from where it started to where it ended, or a
     * press held in place (type 2).
     */
    class TouchListener(
        private val remoteWidth: Int,
        private val remoteHeight: Int,
        private val onTouchEvent: (TouchEvent) -> Unit
    ) : View.OnTouchListener {
        private var start: Point? = null
        private var downTime = 0L

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val point = Point(event.x * remoteWidth / view.width, event.y * remoteHeight / view.height)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    start = point
                    downTime = event.eventTime
                }
                MotionEvent.ACTION_UP -> {
                    val from = start ?: return true
                    val duration = event.eventTime - downTime
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop * remoteWidth / view.width
                    val moved = Math.abs(point.x - from.x) > slop || Math.abs(point.y - from.y) > slop
                    onTouchEvent(
                        when {
                            moved -> TouchEvent(1, mutableListOf(from, point), duration)
                            duration >= ViewConfiguration.getLongPressTimeout() -> TouchEvent(2, mutableListOf(from), duration)
                            else -> TouchEvent(0, mutableListOf(from), duration)
                        }
                    )
                    start = null
                }
            }
            return true
        }
    }
}
