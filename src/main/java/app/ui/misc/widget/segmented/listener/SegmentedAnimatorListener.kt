package app.ui.misc.widget.segmented.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.telveno.rc.mvvm.view.widget.SegmentedView

/**
 * When the indicator's slide ends, the segment it reached is selected and reported.
 */
class SegmentedAnimatorListener(private val view: SegmentedView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.position = Math.round(view.animatedPosition)
        view.onSelectedListener?.onItemSelected(view.position)
    }
}
