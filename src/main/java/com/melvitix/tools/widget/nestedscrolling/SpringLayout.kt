package com.melvitix.tools.widget.nestedscrolling

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * Lets its scrolling child be pulled past either end; the child springs back on release. The offset
 * is negative past the start (pulled down) and positive past the end; the out-of-bounds listener is
 * told the child's shift, the offset negated. A pull past the refresh view's height calls onRefresh,
 * one past loadMoreHeight calls onLoadMore, each when enabled.
 */
open class SpringLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), NestedScrollingParent3 {

    fun interface OnOutOfBoundsListener {
        fun onOutOfBounds(offset: Float)
    }

    interface OnRefreshLoadMoreListener {
        fun onRefresh()
        fun onLoadMore()
    }

    open val horizontal = false
    protected var outOfBoundsListener: OnOutOfBoundsListener? = null
    private var refreshLoadMoreListener: OnRefreshLoadMoreListener? = null
    private var refreshEnabled = false
    private var loadMoreEnabled = false
    private var fling = false
    private var refreshView: View? = null
    private var loadMoreHeight = 0f
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private val parentHelper = NestedScrollingParentHelper(this)

    fun setOnOutOfBoundsListener(listener: OnOutOfBoundsListener?) {
        outOfBoundsListener = listener
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        refreshLoadMoreListener = listener
    }

    fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    /** Whether a fling, not only a finger, may pull the content past its ends. */
    fun setFling(fling: Boolean) {
        this.fling = fling
    }

    fun setLoadMoreHeight(height: Float) {
        loadMoreHeight = height
    }

    /** The header revealed above the content while it is pulled down. */
    fun setRefreshView(view: View) {
        refreshView?.let { removeView(it) }
        refreshView = view
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        view.translationY = -Float.MAX_VALUE
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.lastOrNull { it !== refreshView }

    private fun setOffset(value: Float) {
        offset = value
        content()?.let { if (horizontal) it.translationX = -value else it.translationY = -value }
        refreshView?.let { it.translationY = -value - it.height }
        outOfBoundsListener?.onOutOfBounds(-value)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val axis = if (horizontal) ViewCompat.SCROLL_AXIS_HORIZONTAL else ViewCompat.SCROLL_AXIS_VERTICAL
        return axes and axis != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
        animator?.cancel()
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val delta = if (horizontal) dx else dy
        // While pulled out, a scroll back towards the edge first closes the gap.
        if (offset != 0f && delta != 0 && (offset < 0) != (delta < 0) && type == ViewCompat.TYPE_TOUCH) {
            val used = if (abs(delta) > abs(offset)) -offset else delta.toFloat()
            setOffset(offset + used)
            consumed[if (horizontal) 0 else 1] = used.toInt()
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        val rest = if (horizontal) dxUnconsumed else dyUnconsumed
        // Only a finger pulls the content out; a fling stops at the edge unless fling is set.
        if (rest != 0 && (type == ViewCompat.TYPE_TOUCH || fling)) {
            setOffset(offset + rest / 2f)
            consumed[if (horizontal) 0 else 1] += rest
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        if (type == ViewCompat.TYPE_TOUCH || fling) release()
    }

    /** The pull ends: refresh or load more when it went far enough, then spring back. */
    fun release() {
        val refreshHeight = refreshView?.height ?: 0
        if (refreshEnabled && offset < 0 && -offset >= refreshHeight) {
            refreshLoadMoreListener?.onRefresh()
        } else if (loadMoreEnabled && offset > 0 && offset >= loadMoreHeight) {
            refreshLoadMoreListener?.onLoadMore()
        }
        if (offset == 0f) return
        animator = ValueAnimator.ofFloat(offset, 0f).apply {
            duration = 250
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes
}
