/*
 * A two-state toggle drawn as a pill-shaped track with a round knob that slides between a left end
 * (offX) and a right end (onX). onMeasure derives those ends and the knob size from the view
 * height. onDraw cross-fades the off and on track colours by progress and draws the knob at knobX.
 * A click flips checked and starts a 200 ms animation that moves knobX and progress together.
 * While the animation runs, locked blocks further clicks and setChecked calls.
 */
package com.telveno.rc.mvvm.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.telveno.rc.R

class SwitchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private val animator = ValueAnimator()
    /**
     * True from onAnimationStart until onAnimationEnd.
     */
    private var locked = false
    private var vibrator: Vibrator? = null
    private var onX = 0f
    private var offX = 0f
    private var centerY = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var progress = 0f
    private var knobX = 0f
    private var offTextColor = Color.BLACK
    private var onTextColor = Color.WHITE
    private var offColor = Color.GRAY
    private var onColor = Color.GREEN
    private var knobColor = Color.WHITE
    private var knobRadius = 0f
    private var textBaseline = 0f
    private var shadowRadius = 8f
    private var textSize = 32f
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        offColor = ContextCompat.getColor(context, R.color.light_gray)
        onColor = ContextCompat.getColor(context, R.color.green)
        offTextColor = ContextCompat.getColor(context, R.color.light_black)
        onTextColor = ContextCompat.getColor(context, R.color.white)
        shadowRadius = context.resources.displayMetrics.density * 2
        textSize = context.resources.displayMetrics.density * 12

        paint.isAntiAlias = true
        paint.textSize = textSize
        textBaseline = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()
        //动画过程中更新滑块位置与背景进度
        animator.addUpdateListener { animation ->
            knobX = animation.getAnimatedValue("values") as Float
            progress = animation.getAnimatedValue("progress") as Float
            invalidate()
        }
        //动画进行中锁定状态
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                locked = true
            }

            override fun onAnimationEnd(animation: Animator) {
                locked = false
            }
        })

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        setOnClickListener {
            // A click during the animation is dropped entirely: no state change, no vibration, no
            // callback.
            if (locked) return@setOnClickListener
            setCheckedAnimated(!checked)
            vibrator?.vibrate(8L)
            // Sent as soon as the animation starts, with checked already flipped, so the listener
            // gets the new state.
            onCheckedChangeListener?.onCheckedChanged(checked)
        }
    }

    private var checked = false

    /**
     * Jumps straight to the end state. It is ignored when the state is unchanged or while the
     * animation is running.
     */
    fun setChecked(check: Boolean) {
        if (checked == check || locked) return
        checked = check
        knobX = if (check) onX else offX
        progress = if (check) 1f else 0f
        invalidate()
    }

    /**
     * Reads checked as the new state and animates from the opposite end to it. For example, after
     * turning on, knobX runs from offX to onX and progress from 0 to 1.
     */
    private fun animateToggle() {
        animator.cancel()
        val animXHolder = PropertyValuesHolder.ofFloat(
            "values", *floatArrayOf(
                if (checked) offX else onX, if (checked)
                    onX else offX
            )
        )
        val animProgressHolder = PropertyValuesHolder.ofFloat(
            "progress", *floatArrayOf(
                if (checked) 0f else 1f, if (checked)
                    1f else 0f
            )
        )
        animator.setValues(animXHolder, animProgressHolder)
        animator.start()
    }

    fun setCheckedAnimated(check: Boolean) {
        if (locked) return
        setChecked(check)
        animateToggle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears the knob shadow that the previous frame left on the shared paint, so the track
        // and labels are drawn without it.
        paint.setShadowLayer(0f, 0f, 0f, 0)
        paint.color = offColor
        //根据进度计算透明度
        paint.alpha = (255 * (1 - progress)).toInt()
        canvas?.drawRoundRect(
            0F,
            0F,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            viewHeight / 2f,
            viewHeight / 2f,
            paint
        )
        paint.color = onColor
        //根据进度计算透明度
        paint.alpha = (255 * progress).toInt()
        canvas?.drawRoundRect(
            0F,
            0F,
            viewWidth.toFloat(),
            viewHeight.toFloat(),
            viewHeight / 2f,
            viewHeight / 2f,
            paint
        )
        //恢复透明度
        paint.alpha = 255
        //绘制文字
        paint.color = onTextColor
        // Each label sits at one knob end, shifted left by half the text size. The knob is drawn
        // after the labels, so it covers the label at its current end and only the label at the
        // other end shows.
        canvas?.drawText("\u5f00", offX - textSize / 2, centerY + textBaseline, paint)
        paint.color = offTextColor
        canvas?.drawText("\u5173", onX - textSize / 2, centerY + textBaseline, paint)

        //添加阴影
        paint.setShadowLayer(shadowRadius, 0f, shadowRadius / 2, ContextCompat.getColor(context, R.color.shadow))
        paint.color = knobColor
        canvas?.drawCircle(knobX, centerY, knobRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        centerY = viewHeight / 2f
        // The knob centers sit half a height in from each end, so the circle fits the rounded
        // ends; for example, 100×40 gives centerY 20, offX 20 and onX 80.
        offX = centerY
        onX = viewWidth - offX

        // The knob is smaller than half the height by shadowRadius so its blur stays inside the
        // view. At density 2, a 40 px high view gives 20 - 4 = 16.
        knobRadius = viewHeight / 2f - shadowRadius
        knobX = if (checked) onX else offX
        progress = if (checked) 1f else 0f
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return onCheckedChangeListener
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    /**
     * Called after each user click; setChecked and setCheckedAnimated called from code do not
     * trigger it.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

}
