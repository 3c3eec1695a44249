package com.telveno.rc.mvvm.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A drawer that slides up from the bottom over the screen: a dimmed mask and a body, bodyId, that holds
 * the drawer's fragments, topMargin pixels below the top. It opens and closes by code or a tap on the
 * mask, and closes when its body is dragged down far enough, unless one of the listener's scrollable
 * views can still scroll up.
 */
class BottomDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnEventListener {
        fun getScrollableViews(): List<View>?
        fun onDragStart()
        fun onSlide(offset: Float)
        fun onDragEnd()
        fun onOpened()
        fun onClosed()
    }

    private val mask = View(context).apply {
        setBackgroundColor(0x66000000)
        setOnClickListener { close() }
    }
    private val body = FrameLayout(context).apply {
        id = View.generateViewId()
        isClickable = true
    }
    private var listener: OnEventListener? = null
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    val bodyId: Int
        get() = body.id

    var isOpen = false
        private set

    var topMargin = 0f
        set(value) {
            field = value
            body.layoutParams = (body.layoutParams as LayoutParams).apply { topMargin = value.toInt() }
        }

    private val distance: Float
        get() = (if (body.height > 0) body.height else resources.displayMetrics.heightPixels).toFloat()

    init {
        addView(mask, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = GONE
    }

    fun setOnEventListener(listener: OnEventListener) {
        this.listener = listener
    }

    fun open() {
        if (isOpen) return
        isOpen = true
        visibility = VISIBLE
        if (animator == null) body.translationY = distance
        slideTo(0f) { listener?.onOpened() }
    }

    fun close() {
        if (!isOpen) return
        isOpen = false
        slideTo(distance) {
            visibility = GONE
            listener?.onClosed()
        }
    }

    private fun slideTo(target: Float, end: () -> Unit) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(body.translationY, target).apply {
            duration = 250
            addUpdateListener { slide(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animator = null
                    if (!cancelled) end()
                }
            })
            start()
        }
    }

    private fun slide(translation: Float) {
        body.translationY = translation
        val offset = 1f - translation / distance
        mask.alpha = offset
        listener?.onSlide(offset)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> if (!dragging && isOpen && event.y - downY > touchSlop &&
                listener?.getScrollableViews().orEmpty().none { it.isShown && it.canScrollVertically(-1) }
            ) {
                dragging = true
                listener?.onDragStart()
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> slide((event.y - downY).coerceAtLeast(0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                listener?.onDragEnd()
                if (body.translationY > distance / 3) close() else slideTo(0f) {}
            }
        }
        return true
    }
}
