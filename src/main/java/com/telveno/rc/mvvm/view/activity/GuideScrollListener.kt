/*
 * Scroll listener for a RecyclerView that acts only when scrolling settles into the idle state,
 * and throws a NullPointerException at that moment.
 */
package com.telveno.rc.mvvm.view.activity

import androidx.recyclerview.widget.RecyclerView

class GuideScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            throw NullPointerException()
        }
    }
}
