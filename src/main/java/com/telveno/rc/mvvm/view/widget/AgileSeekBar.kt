package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A thick slider: a rounded track painted by the OnDrawListener's onDrawBackground and, from the
 * track's left end to the progress, an indicator painted by its onDrawIndicator. A drag tells
 * onChanging as it goes and onChanged when the finger lifts; a disabled slider takes no touches.
 */
class AgileSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnDrawListener {
        fun onDrawBackground(paint: Paint)
        fun onDrawIndicator(paint: Paint)
    }

    interface OnChangeListener {
        fun onChanged(progress: Float)
        fun onChanging(progress: Float)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val margin = resources.displayMetrics.density * 4
    private var maxValue = 100f
    private var value = 0f
    private var drawListener: OnDrawListener? = null
    private var changeListener: OnChangeListener? = null

    val onDrawListener: OnDrawListener?
        get() = drawListener

    fun setOnDrawListener(listener: OnDrawListener?) {
        drawListener = listener
        invalidate()
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        changeListener = listener
    }

    fun setMax(max: Float) {
        maxValue = max
        invalidate()
    }

    fun getMax(): Float = maxValue

    fun setProgress(progress: Float) {
        value = progress.coerceIn(0f, maxValue)
        invalidate()
    }

    fun getIndicatorLeft(): Float = margin

    fun getIndicatorWidth(): Float = if (maxValue > 0) (width - 2 * margin) * value / maxValue else 0f

    fun getIndicatorMargin(): Float = margin

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.reset()
        paint.isAntiAlias = true
        drawListener?.onDrawBackground(paint)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.reset()
        paint.isAntiAlias = true
        drawListener?.onDrawIndicator(paint)
        canvas.drawRoundRect(margin, margin, margin + getIndicatorWidth(), height - margin, radius - margin, radius - margin, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val track = width - 2 * margin
        value = if (track > 0) ((event.x - margin) / track * maxValue).coerceIn(0f, maxValue) else 0f
        invalidate()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> changeListener?.onChanging(value)
            MotionEvent.ACTION_UP -> changeListener?.onChanged(value)
        }
        return true
    }
}
