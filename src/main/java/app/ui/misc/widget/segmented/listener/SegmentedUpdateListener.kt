package app.ui.misc.widget.segmented.listener

import android.animation.ValueAnimator
import com.telveno.rc.mvvm.view.widget.SegmentedView

/**
 * Moves the segmented control's indicator as its slide runs.
 */
class SegmentedUpdateListener(private val view: SegmentedView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.animatedPosition = animation.animatedValue as Float
        view.invalidate()
    }
}
