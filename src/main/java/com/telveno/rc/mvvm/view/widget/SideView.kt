/*
 * Draws each character of a string as one row of a vertical index strip and reports which row the
 * finger is on. onMeasure and setText fit the rows into the view height and store contentHeight.
 * onDraw and indexAt both use contentHeight to center the strip vertically. A touch is turned into
 * a clamped row index by indexAt. When that index changes, the position is stored, the view is
 * redrawn, OnScrollListener is told and a short vibration is made.
 */
package com.telveno.rc.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.telveno.rc.R

class SideView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var onScrollListener: OnScrollListener? = null
    private val paint = Paint()
    private var vibrator: Vibrator? = null
    private var text = ""
    private var normalTextSize = 32f
    private var selectedTextSize = 40f
    private var normalColor = Color.BLACK
    private var selectedColor = Color.RED
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var position: Int = 0
    private var contentHeight: Float = 0f
    /**
     * Starts at 48 px because it is computed from the initial 32f before init rescales
     * normalTextSize, so it is not scaled by density. onMeasure and setText only ever lower it.
     */
    private var itemHeight = normalTextSize * 1.5f
    private val highlightRect = RectF()
    private var highlightRadius = 16f

    init {
        paint.isAntiAlias = true
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        normalTextSize = context.resources.displayMetrics.density * 10f
        selectedTextSize = context.resources.displayMetrics.density * 12f
        normalColor = context.resources.getColor(R.color.light_black)
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
        highlightRadius = context.resources.displayMetrics.density * 4f
    }

    fun getOnScrollListener(): OnScrollListener? {
        return onScrollListener
    }

    /**
     * 获取touch的坐标落在第几个item上
     * @param y touch的y坐标
     * @return index number of the text
     */
    private fun indexAt(y: Float): Int {
        //把整个content区域，包括上下的空白部分也看做一个长条形，
        //top到y之间占了多少个长条形
        val each = (y - ((viewHeight) - contentHeight) / 2f) / itemHeight
        //得到第几个长条形，就相当于落在了第几个字母上
        val eachInt = each.toInt()
        // Example: view height 2000, 26 characters and itemHeight 48 give contentHeight 1248 and a
        // top gap of 376. So y = 500 maps to (500 - 376) / 48 = 2.58, truncated to row 2. Touches
        // above the strip clamp to 0 and touches below it clamp to the last row.
        var index = eachInt
        //如果在上方的空白区域，index就是负数，如果index为负数置为0
        if (index < 0)
            index = 0
        //如果超出最后一个字符
        if (index > (text.length - 1))
            index = text.length - 1
        return index
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val _centerX = viewWidth / 2f
        // Half the unused height, so the rows are vertically centered; this is the same offset
        // indexAt subtracts.
        val _startY = ((viewHeight) - contentHeight) / 2f
        val _length = text.length
        for (index in 0 until _length) {
            val item = text[index].toString()
            if (index == position) {
                paint.textSize = selectedTextSize
                paint.color = selectedColor

                //计算了baseline，使字符垂直居中
                val baseline: Float =
                    (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

                val fontWidth = paint.measureText(item)

                val itemTop = index * itemHeight + _startY

                canvas?.drawText(
                    item,
                    _centerX - fontWidth / 2,
                    itemTop + baseline + itemHeight / 2,
                    paint
                )

                // A bar highlightRadius wide, flush with the right edge and one row tall, in the
                // selected colour. With zero corner radii it is a plain rectangle, for example 12
                // px wide at density 3.
                highlightRect.left = viewWidth - highlightRadius
                highlightRect.top = itemTop
                highlightRect.right = viewWidth.toFloat()
                highlightRect.bottom = itemTop + itemHeight
                canvas?.drawRoundRect(highlightRect, 0f, 0f, paint)
            } else {
                paint.textSize = normalTextSize
                paint.color = normalColor

                //计算了baseline，使字符垂直居中
                val baseline: Float =
                    (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

                val fontWidth = paint.measureText(item)

                canvas?.drawText(
                    item,
                    _centerX - fontWidth / 2,
                    index * itemHeight + _startY + baseline + itemHeight / 2,
                    paint
                )

            }
        }
    }

    /**
     * onPositionChanged receives each new row chosen by touch but never one set through
     * setPosition; onTouchEnd follows up or cancel.
     */
    interface OnScrollListener {
        fun onPositionChanged(position: Int)

        /**
         * touch结束时的回调
         */
        fun onTouchEnd()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        //确保itemHeight不会大于内容高度，不至于自动截断。
        val itemH = viewHeight * 1.0f / text.length
        // Example: height 800 with 26 characters gives 30.77, which is below 48, so the rows
        // shrink to fill exactly 800. With a height of 2000 the rows stay at 48.
        if (itemH < itemHeight) {
            itemHeight = itemH
        }
        contentHeight = itemHeight * text.length
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // Down returns true even when the row is unchanged, so the view keeps receiving the
            // moves and the up of this gesture.
            MotionEvent.ACTION_DOWN -> {
                val index = indexAt(event.y)
                if (index == position)
                    return true
                position = index
                invalidate()
                onScrollListener?.onPositionChanged(position)
                vibrator?.vibrate(8L)
                return true
            }
            // The listener and vibration fire only when the finger crosses into a different row,
            // not on every move event.
            MotionEvent.ACTION_MOVE -> {
                val index = indexAt(event.y)
                if (index == position)
                    return@onTouchEvent super.onTouchEvent(event)
                position = index
                invalidate()
                onScrollListener?.onPositionChanged(position)
                vibrator?.vibrate(8L)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onScrollListener?.onTouchEnd()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnScrollListener(onScrollListener: OnScrollListener?) {
        this.onScrollListener = onScrollListener
    }

    /**
     * Moves the highlight without notifying the listener, vibrating or clamping to the text
     * length.
     */
    fun setPosition(position: Int) {
        if (position != this.position) {
            this.position = position
            invalidate()
        }
    }

    fun setText(text: String) {
        this.text = text
        // Repeats onMeasure's row-height cap for the new length once the posted block runs, using
        // the viewHeight stored by the last measure.
        post {
            //确保itemHeight不会大于内容高度
            val itemH = viewHeight * 1.0f / text.length
            if (itemH < itemHeight) {
                itemHeight = itemH
            }
            contentHeight = itemHeight * text.length
            invalidate()
        }
    }

}
