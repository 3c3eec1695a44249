/*
 * Draws a rounded banner with centred text that slides from the right edge until it is past the
 * left edge, repeating every five seconds. The init block sets the text size and baseline, then
 * posts a coroutine loop so it starts once the view is attached. On each pass the loop remeasures
 * the text and restarts the one shared ValueAnimator. Every animation frame writes offsetX and
 * invalidates, and onDraw paints the box and the text at that offset. onMeasure records the sizes
 * used for the animation start and the box height, and onDetachedFromWindow stops both the loop
 * and the animator.
 */
package com.telveno.rc.app.widget

import com.telveno.rc.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarrageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : View(context, attributeSet) {
    /**
     * Taken straight from the measure spec sizes rather than from the measured dimensions super
     * sets.
     */
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    private var textWidth = 0f
    /**
     * Text width plus 24dp, which gives 12dp of padding on each side because the text is centred
     * in the box.
     */
    private var barrageWidth = 0f
    private var offsetX = 0f
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Converted with the system display metrics, not this view's context resources.
     */
    private val textSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        Resources.getSystem().displayMetrics
    )
    private var textColor = Color.WHITE
    private var backgroundColor = Color.BLACK
    private val scrollAnimator = ValueAnimator()
    /**
     * Setting the text only invalidates. The new width is picked up at the next loop pass, so
     * until then the new text is centred in a box sized for the old text.
     */
    var text: String = "您的屏幕正在被控制"
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Offset from the vertical centre to the baseline: with top -40 and bottom 10, (50/2) - 10 =
     * 15, so the glyphs span -25 to +25 around the centre.
     */
    private var baselineY = 0f
    private var scrollJob: Job? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single paint serves both the box and the text, so its colour is switched before each
        // draw.
        textPaint.color = this.backgroundColor
        canvas?.drawRoundRect(
            offsetX, 0f, offsetX + barrageWidth, viewHeight.toFloat(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Resources.getSystem().displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                Resources.getSystem().displayMetrics
            ),
            textPaint
        )
        textPaint.color = textColor
        // The x position works out to offsetX plus 12dp, the left padding.
        canvas?.drawText(
            text,
            offsetX + (barrageWidth - textWidth) / 2,
            baselineY + viewHeight / 2f,
            textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    /** Taken off its window, the banner stops scrolling. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollJob?.cancel()
        scrollAnimator.cancel()
    }

    init {
        backgroundColor = ContextCompat.getColor(context, R.color.color_barrage_background)
        textPaint.textSize = textSize
        baselineY =
            ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom)
        post {
            // 每隔5秒让弹幕从右向左滚动一次
            scrollJob = CoroutineScope(Job() + Dispatchers.Main).launch {
                while (true) {
                    // Remeasured on every pass so that text changes affect the box size.
                    textWidth = textPaint.measureText(text)
                    barrageWidth = textWidth + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        Resources.getSystem().displayMetrics
                    )
                    scrollAnimator.cancel()
                    // With viewWidth 1080 and barrageWidth 300, the animation runs from 1080 to
                    // -300 over 3000 ms linearly, about 460 px/s. The remaining 2 s of the 5 s
                    // delay leave the box off screen to the left.
                    scrollAnimator.setFloatValues(viewWidth.toFloat(), -barrageWidth)
                    scrollAnimator.duration = 3000
                    scrollAnimator.interpolator = LinearInterpolator()
                    // Without this, every pass would stack another update listener on the shared
                    // animator.
                    scrollAnimator.removeAllUpdateListeners()
                    scrollAnimator.addUpdateListener { animation ->
                        offsetX = animation.animatedValue as Float
                        invalidate()
                    }
                    scrollAnimator.start()
                    delay(5000)
                }
            }
        }
    }
}
