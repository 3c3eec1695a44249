/*
 * Drives the guide view's hand during one ValueAnimator, with mode choosing how the animated value
 * is read and which view fields it writes. Modes 1 and 3 step through the tap or swipe frame
 * bitmaps while holding the hand on one point, mode 2 slides the hand along one axis, and mode 0
 * walks a list of points by index. Each update writes touchX and touchY and invalidates, so the
 * view's onDraw paints the new position.
 */
package app.graffiti.guide

import android.animation.ValueAnimator
import com.telveno.rc.app.bean.Point

class GuideUpdateListener(private val mode: Int, private val view: GuideView, private val target: Any) : ValueAnimator.AnimatorUpdateListener {

    /**
     * target must match the mode: a Point for modes 1, 2 and 3, and a List<Point> for mode 0.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            1, 3 -> {
                val progress = animation.animatedValue as Int
                val guideFrames = view.guideAnimation
                if (mode == 1) {
                    view.handBitmap = guideFrames.tapFrames[progress]
                } else {
                    view.handBitmap = guideFrames.swipeFrames[progress]
                }
                // The anchor offsets are set once, on the first frame, as fractions of that
                // frame's width and height, and are kept for the later frames.
                if (progress == 0) {
                    val bitmap = view.handBitmap
                    if (mode == 1) {
                        view.handOffsetX = bitmap.width * 0.48501363f
                        view.handOffsetY = bitmap.height * 0.49879518f
                    } else {
                        view.handOffsetX = bitmap.width * 0.45776567f
                        view.handOffsetY = bitmap.height * 0.52771086f
                    }
                }
                val point = target as Point
                view.touchX = point.x
                view.touchY = point.y
                view.invalidate()
            }
            2 -> {
                val progress = animation.animatedValue as Float
                // A value of 0 or less is skipped, since onDraw draws nothing unless both touch
                // coordinates are above 0.
                if (progress > 0) {
                    val point = target as Point
                    // vertical gestures animate y, horizontal ones animate x
                    if (view.gestureDirection == 1 || view.gestureDirection == 2) {
                        view.touchX = point.x
                        view.touchY = progress
                    } else {
                        view.touchX = progress
                        view.touchY = point.y
                    }
                    view.invalidate()
                }
            }
            0 -> {
                val progress = animation.animatedValue as Int
                val points = target as List<Point>
                // The animated int runs from 0 to the list's last index, so it can index the
                // points directly.
                val point = points[progress]
                view.touchX = point.x
                view.touchY = point.y
                view.invalidate()
            }
        }
    }
}
