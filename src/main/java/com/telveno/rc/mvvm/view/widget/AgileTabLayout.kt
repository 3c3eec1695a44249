package com.telveno.rc.mvvm.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Tabs side by side on a rounded bar, with an indicator under the chosen tab that slides to a
 * tapped one. The bar and the indicator are painted by the OnDrawListener; while the indicator
 * slides, onChange tells the tab it leaves, the tab it goes to and how far it has gone (0 to 1).
 * A tap is told to the OnTabClickListener.
 */
class AgileTabLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /** One tab: its place in the row. */
    class Tab(val position: Int?)

    interface OnDrawListener {
        fun onDrawIndicator(data: Tab?, paint: Paint)
        fun onDrawBackground(data: Tab?, paint: Paint)
    }

    interface OnChangeListener {
        fun onChange(current: Tab?, last: Tab?, progress: Float)
    }

    interface OnTabClickListener {
        fun onClick(v: View?, position: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val margin = resources.displayMetrics.density * 4
    private val tabs = ArrayList<Tab>()
    private var position = 0
    private var indicatorX = 0f
    private var animator: ValueAnimator? = null
    private var drawListener: OnDrawListener? = null
    private var changeListener: OnChangeListener? = null
    private var tabClickListener: OnTabClickListener? = null

    init {
        setWillNotDraw(false)
    }

    fun setTabs(views: ArrayList<View>, position: Int) {
        removeAllViews()
        tabs.clear()
        for ((index, view) in views.withIndex()) {
            tabs.add(Tab(index))
            addView(view)
            view.setOnClickListener {
                setPosition(index)
                tabClickListener?.onClick(it, index)
            }
        }
        this.position = position
        requestLayout()
    }

    /** Slides the indicator to the tab at position. */
    fun setPosition(position: Int) {
        if (position == this.position) return
        val from = this.position
        this.position = position
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            addUpdateListener {
                val progress = it.animatedValue as Float
                indicatorX = indicatorLeftOf(from) + (indicatorLeftOf(position) - indicatorLeftOf(from)) * progress
                changeListener?.onChange(tabs.getOrNull(from), tabs.getOrNull(position), progress)
                invalidate()
            }
            start()
        }
    }

    fun setOnDrawListener(listener: OnDrawListener?) {
        drawListener = listener
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        changeListener = listener
    }

    fun setOnClickListener(listener: OnTabClickListener?) {
        tabClickListener = listener
    }

    fun getIndicatorX(): Float = indicatorX

    fun getIndicatorWidth(): Float = tabWidth() - 2 * margin

    fun getIndicatorMargin(): Float = margin

    private fun tabWidth(): Float = if (childCount > 0) width * 1f / childCount else 0f

    private fun indicatorLeftOf(position: Int): Float = tabWidth() * position + margin

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val childWidth = MeasureSpec.makeMeasureSpec(if (childCount > 0) width / childCount else 0, MeasureSpec.EXACTLY)
        var height = 0
        for (i in 0 until childCount) {
            getChildAt(i).measure(childWidth, heightMeasureSpec)
            height = maxOf(height, getChildAt(i).measuredHeight)
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val left = (tabWidth() * i).toInt()
            getChildAt(i).layout(left, 0, left + getChildAt(i).measuredWidth, b - t)
        }
        if (animator?.isRunning != true) indicatorX = indicatorLeftOf(position)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        val tab = tabs.getOrNull(position)
        paint.reset()
        paint.isAntiAlias = true
        drawListener?.onDrawBackground(tab, paint)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.reset()
        paint.isAntiAlias = true
        drawListener?.onDrawIndicator(tab, paint)
        canvas.drawRoundRect(indicatorX, margin, indicatorX + getIndicatorWidth(), height - margin, radius - margin, radius - margin, paint)
    }
}
