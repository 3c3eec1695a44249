/*
 * A numeric code entry field: an EditText subclass that keeps typed digits in its own content
 * buffer and draws codeLength boxes itself instead of showing editable text. Input reaches the
 * buffer through CodeInputConnection, which handles keyboard commits and digit key events. The
 * delete key listener set in init removes digits, and the paste menu item adds digits through
 * appendDigits. Each of these input paths notifies onTextChangeListener and invalidates the view,
 * but setContent does neither of the notifying. onMeasure makes each box square from the available
 * width, and onDraw requests a new frame every time it runs, which keeps the cursor blinking.
 */
package com.telveno.rc.mvvm.view.widget

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.telveno.rc.R

class VerifyCodeView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val paint = Paint()

    //验证码长度
    private var codeLength = 6

    //文字颜色
    private var textColor = Color.BLACK

    //文字大小
    private var textSize = 24f

    //边框颜色
    private var activeBoxColor = Color.GRAY

    /**
     * Used for boxes that do not hold a digit yet.
     */
    private var inactiveBoxColor = Color.GRAY

    //边框宽度
    private var strokeWidth = 1f

    //光标宽度
    private var cursorWidth = 2f

    //光标颜色
    private var cursorColor = Color.RED

    //输入框样式
    private var boxStyle = 0

    //圆角大小
    private var cornerRadius = 0f

    //填充颜色
    private var boxFillColor = 0

    //输入的字符
    private var content = StringBuilder()

    //验证码间距
    private var boxSpacing = 12f

    //输入框宽度
    private var itemWidth = 0f

    //输入框占位
    private var filledCount = 0

    private var viewWidth = 0

    private var viewHeight = 0

    /**
     * Reset on each input so the cursor's blink cycle starts in its visible half right after
     * typing.
     */
    private var lastInputTime = 0L

    private var textBaseline = 0f

    var onTextChangeListener: OnTextChangeListener? = null

    /**
     * Sits between the keyboard and the view and writes into the view's content directly.
     */
    class CodeInputConnection(connection: InputConnection?, private var view: VerifyCodeView) :
        InputConnectionWrapper(connection, false) {


        /**
         * A single character is appended only if it is a digit and a box is still free. Longer
         * commits, such as suggestions, go through appendDigits. Nothing is passed to the wrapped
         * connection, so the EditText's own text stays empty.
         */
        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {

            val input = text?.toString()
            if (input?.length == 1) {
                if (TextUtils.isDigitsOnly(input)) {
                    if (view.content.length < view.codeLength) {
                        view.content.append(input)
                        view.lastInputTime = System.currentTimeMillis()
                        view.onTextChangeListener?.onTextChanged(view.content.toString())
                        view.invalidate()
                    }
                }
            } else {
                view.appendDigits(input ?: "")
            }

            return false
        }

        /**
         * Digit key events are turned into commits on key up only, so one press adds one digit.
         * Other keys, including delete, go on to the wrapped connection.
         */
        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            when (event?.keyCode) {
                KeyEvent.KEYCODE_0 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("0", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_1 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("1", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_2 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("2", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_3 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("3", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_4 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("4", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_5 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("5", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_6 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("6", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_7 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("7", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_8 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("8", 1)
                    }
                    return false
                }
                KeyEvent.KEYCODE_9 -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        commitText("9", 1)
                    }
                    return false
                }
            }
            return super.sendKeyEvent(event)
        }
    }

    init {
        // These density-scaled defaults apply unless the styled attributes below override them.
        boxSpacing = context.resources.displayMetrics.density * 12
        textSize = context.resources.displayMetrics.density * 24
        strokeWidth = context.resources.displayMetrics.density * 1
        cursorWidth = context.resources.displayMetrics.density * 2

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.VerifyCodeView)
            // Attributes are read by their position in the styleable array, so these numbers must
            // follow the attribute order declared for VerifyCodeView.
            codeLength = typedArray.getInt(0, codeLength)
            boxSpacing =
                typedArray.getDimension(9, boxSpacing)

            textColor = typedArray.getColor(10, textColor)
            textSize = typedArray.getDimension(11, textSize)

            strokeWidth =
                typedArray.getDimension(7, strokeWidth)
            activeBoxColor = typedArray.getColor(4, activeBoxColor)
            // If this attribute is absent, it falls back to the active colour just read rather
            // than to the initial gray.
            inactiveBoxColor = typedArray.getColor(5, activeBoxColor)
            cursorWidth = typedArray.getDimension(2, cursorWidth)
            cursorColor = typedArray.getColor(1, cursorColor)
            boxStyle = typedArray.getInt(8, boxStyle)
            cornerRadius =
                typedArray.getDimension(6, cornerRadius)
            boxFillColor =
                typedArray.getColor(3, boxFillColor)
            typedArray.recycle()
        }

        lastInputTime = System.currentTimeMillis()

        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = strokeWidth
        paint.color = activeBoxColor
        paint.textSize = textSize

        //计算了baseline，使字符垂直居中
        textBaseline = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom

        inputType = InputType.TYPE_CLASS_NUMBER

        //删除键：移除最后一个字符
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Delete acts on key down only and removes the last digit. The down event is
                // consumed even when content is empty.
                if (content.isNotEmpty()) {
                    content.deleteCharAt(content.length - 1)
                    onTextChangeListener?.onTextChanged(content.toString())
                    invalidate()
                }
                true
            } else {
                false
            }
        }
        // The EditText's own background, cursor and text are hidden, so only what onDraw paints is
        // visible.
        background = null
        isCursorVisible = false
        maxLines = 1
        setTextSize(0f)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // Wraps the platform connection so every keyboard commit goes through CodeInputConnection.
        return CodeInputConnection(super.onCreateInputConnection(outAttrs), this)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            // Paste is intercepted and filtered through appendDigits instead of being inserted
            // into the editable text.
            android.R.id.paste -> {
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val input = clipboardManager.text.toString()
                appendDigits(input)
                true
            }
            else -> {
                super.onTextContextMenuItem(id)
            }
        }
    }

    private fun drawBox(canvas: Canvas?, color: Int, startX: Float) {
        // The box is inset by half the stroke so the outline stays inside the view. strokeWidth is
        // set again because drawCursor changes it on the shared paint.
        val stroke = strokeWidth / 2f
        paint.strokeWidth = strokeWidth
        when (boxStyle) {
            // Style 1 fills with boxFillColor and then strokes the outline in the given colour.
            // Style 2 fills the whole box with that colour. Style 0 draws an underline along the
            // bottom, and any other value draws nothing.
            1, 2 -> {
                val rect =
                    RectF(startX + stroke, stroke, startX + itemWidth - stroke, viewHeight - stroke)
                if (boxStyle == 1) {
                    paint.style = Paint.Style.FILL
                    paint.color = boxFillColor
                    canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                    paint.style = Paint.Style.STROKE
                } else {
                    paint.style = Paint.Style.FILL
                }
                paint.color = color
                canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            }
            0 -> {
                val baseline = viewHeight - stroke
                paint.color = color
                paint.style = Paint.Style.FILL
                canvas?.drawLine(startX, baseline, startX + itemWidth, baseline, paint)
            }
        }
    }

    private fun drawCursor(canvas: Canvas?, startX: Float) {
        // Blinks with a one-second period counted from the last input: visible for the first 500
        // ms, transparent for the rest. For example, 1300 ms after input gives 300 and shows,
        // while 1700 gives 700 and hides.
        val passNanos = (System.currentTimeMillis() - lastInputTime) % 1000
        if (passNanos < 500) {
            paint.color = cursorColor
        } else {
            paint.color = Color.TRANSPARENT
        }
        paint.strokeWidth = cursorWidth
        paint.style = Paint.Style.FILL
        // A vertical bar in the box center, 0.8 times textSize tall.
        canvas?.drawLine(
            itemWidth / 2f + startX,
            viewHeight / 2f - textSize / 2.5f,
            itemWidth / 2f + startX,
            viewHeight / 2f + textSize / 2.5f,
            paint
        )

    }

    private fun drawDigit(canvas: Canvas?, content: String, startX: Float) {
        val digitWidth = paint.measureText(content)
        paint.color = textColor
        paint.style = Paint.Style.FILL
        canvas?.drawText(
            content,
            itemWidth / 2f + startX - digitWidth / 2f,
            viewHeight / 2f + textBaseline,
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The first empty box gets the cursor, so no cursor is drawn once all codeLength boxes are
        // filled.
        filledCount = content.length
        for (i in 0 until codeLength) {
            if (i == 0) {
                if (i < filledCount) {
                    val digit = content[i].toString()
                    //add box
                    drawBox(canvas, activeBoxColor, 0f)
                    drawDigit(canvas, digit, 0f)

                } else {
                    drawBox(canvas, inactiveBoxColor, 0f)
                }

                if (filledCount == i) {
                    //add cursor
                    drawCursor(canvas, 0f)
                }
            } else {
                // Box i starts after i boxes and i gaps. For example, itemWidth 136.67 and spacing
                // 36 put box 2 at 345.33.
                val startX = i * (itemWidth + boxSpacing)
                if (i < filledCount) {
                    val digit = content[i].toString()
                    //add box
                    drawBox(canvas, activeBoxColor, startX)
                    //add text
                    drawDigit(canvas, digit, startX)
                } else {
                    //add box
                    drawBox(canvas, inactiveBoxColor, startX)
                }

                if (filledCount == i) {
                    //add cursor
                    drawCursor(canvas, startX)
                }

            }
        }
        // Schedules the next frame unconditionally, so the view redraws continuously and the blink
        // in drawCursor advances without a timer.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        viewWidth = widthSpecSize
        // Splits the width into codeLength boxes and codeLength - 1 gaps, then sets the height to
        // one box width so the boxes are square. For example, width 1000, 6 boxes and spacing 36
        // give (1000 - 180) / 6 = 136.67 and a height of 136. The height spec is not used.
        itemWidth = (widthSpecSize - (codeLength - 1) * boxSpacing) / codeLength
        viewHeight = itemWidth.toInt()
        setMeasuredDimension(widthSpecSize, viewHeight)
    }

    private fun appendDigits(input: String) {
        if (content.length < codeLength) {
            // Keeps digits only, up to the number of free boxes. For example, content "12", length
            // 6 and input "3a45-678" give residue 4 and append "3456". When all boxes are full,
            // nothing changes and no callback fires.
            val residue = codeLength - content.length
            val stringBuilder = StringBuilder()
            val charArray = input.toCharArray()
            charArray.forEach {
                if (Character.isDigit(it) && stringBuilder.length < residue)
                    stringBuilder.append(it)
            }
            content.append(stringBuilder.toString())
            lastInputTime = System.currentTimeMillis()
            onTextChangeListener?.onTextChanged(content.toString())
            invalidate()
        }
    }

    fun getContent(): String {
        return content.toString()
    }

    /**
     * Replaces the buffer as given, with no digit filtering, no length limit, no callback and no
     * reset of lastInputTime.
     */
    fun setContent(content: String) {
        this.content.setLength(0)
        this.content.append(content)
        invalidate()
    }

    /**
     * Receives the whole current code after each append from typing or paste and after each
     * delete.
     */
    interface OnTextChangeListener {
        fun onTextChanged(content: String)
    }

}
