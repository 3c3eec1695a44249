/*
 * Smooth scroller that, once the target view is laid out, replaces the default scroll with one
 * that has a fixed 500 ms deceleration. The horizontal offset uses the horizontal snap preference,
 * and the vertical offset aligns the view's end.
 */
package com.telveno.rc.mvvm.view.activity

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import kotlin.math.sqrt

class GuideSmoothScroller protected constructor() : LinearSmoothScroller(null) {

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        super.onTargetFound(targetView, state, action)
        val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
        val dy = calculateDyToMakeVisible(targetView, LinearSmoothScroller.SNAP_TO_END)
        // This is the straight-line length of the offset, so dx 30 and dy 40 give 50. It is used
        // only to check that some time remains.
        val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
        val time = calculateTimeForDeceleration(distance)
        if (time > 0) {
            // The calculated offsets describe how far the view must move, so they are negated to
            // get the scroll amount.
            action.update(-dx, -dy + 0, 500, mDecelerateInterpolator)
        }
    }

}
