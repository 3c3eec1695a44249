package com.telveno.rc.mvvm.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import app.ui.misc.CourseSwitchClickListener
import com.telveno.rc.R

/**
 * The reading-direction switch of a course's pages: a pill whose knob slides from uncheckedValue
 * (side by side) to checkedValue (top to bottom) while the arrow in it turns from 0 to 90 degrees.
 * A click goes through CourseSwitchClickListener, which animates "values", "progress" and "rotate";
 * the switch is locked while that runs.
 */
class CourseDetailSwitchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    @JvmField
    var locked = false

    @JvmField
    var checked = false

    @JvmField
    var animator: ValueAnimator? = ValueAnimator()

    @JvmField
    var checkedValue = 0f

    @JvmField
    var uncheckedValue = 0f

    private var knobX = 0f
    private var progress = 0f
    private var rotate = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arrow: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.icon_course_detail_direction)
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        animator?.duration = 200
        animator?.interpolator = DecelerateInterpolator()
        animator?.addUpdateListener { animation ->
            knobX = animation.getAnimatedValue("values") as Float
            progress = animation.getAnimatedValue("progress") as Float
            rotate = animation.getAnimatedValue("rotate") as Float
            invalidate()
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                locked = true
            }

            override fun onAnimationEnd(animation: Animator) {
                locked = false
            }
        })
        setOnClickListener(CourseSwitchClickListener(this))
    }

    /** Sets the state at once; a change is told to the listener. */
    fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        knobX = if (checked) checkedValue else uncheckedValue
        progress = if (checked) 1f else 0f
        rotate = if (checked) 90f else 0f
        invalidate()
        onCheckedChangeListener?.onCheckedChanged(checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The knob's centre, half the height in from either end.
        uncheckedValue = measuredHeight / 2f
        checkedValue = measuredWidth - uncheckedValue
        knobX = if (checked) checkedValue else uncheckedValue
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.color = ContextCompat.getColor(context, R.color.light_gray)
        paint.alpha = (255 * (1 - progress)).toInt()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        paint.alpha = (255 * progress).toInt()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
        paint.alpha = 255
        paint.color = ContextCompat.getColor(context, R.color.color_text_dark)
        canvas.drawCircle(knobX, radius, radius * 0.8f, paint)
        arrow?.let {
            canvas.save()
            canvas.rotate(rotate, knobX, radius)
            canvas.drawBitmap(it, knobX - it.width / 2f, radius - it.height / 2f, paint)
            canvas.restore()
        }
    }
}
