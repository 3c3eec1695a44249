/*
 * Lays out a list of tags as rounded, coloured pills that wrap across rows, and splits a tag's
 * text when it does not fit so the piece continues on the next row. onMeasure does the layout. It
 * walks mTags, measures text with the shared paint, cuts text with splitTextToWidth, and fills
 * `lines` with copies of each TagItem that carry a width and joinedLeft/joinedRight flags,
 * stopping at mMaxLines. onDraw only replays `lines`, so it relies on onMeasure having run first,
 * including the paint text size and baselineOffset that onMeasure leaves behind. Paint, path, rect
 * and cornerRadii are reused for every item.
 */
package com.telveno.rc.mvvm.view.widget.shortcut

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.common.utils.DisplayUtils
import app.ui.misc.tag.TagItem
import com.telveno.rc.R

/**
 * Sizes come from the ShortcutTagView styleable attributes. Each margin falls back to mMargin when
 * that is nonzero, and otherwise to its own dp default.
 */
class ShortcutTagView(context: Context, attrs: AttributeSet?):

    View(context, attrs) {
    // 相当于Java的成员变量
    var mViewWidth = 0
    var mViewHeight = 0
    /**
     * Height of one row: the tag height plus its top and bottom margins, set in onMeasure.
     */
    private var lineHeight = 0f
    /**
     * Distance from a tag's vertical centre down to the text baseline: half the font's
     * top-to-bottom extent minus its bottom. onDraw uses whichever value the last measured tag
     * produced.
     */
    private var baselineOffset = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * Only forces a new layout once a measure has set mViewWidth above zero. Before the first
     * measure, the list is simply stored.
     */
    var mTags: MutableList<TagItem> = mutableListOf()
        set(value) {
            field = value
            if (mViewWidth>0) {
                requestLayout()
            }
        }

    /**
     * Rows built by onMeasure. Each inner list holds the item copies, with their widths, drawn
     * left to right in that row.
     */
    private val lines = mutableListOf<MutableList<TagItem>>()
    /**
     * Eight values: x/y radius pairs for the top-left, top-right, bottom-right and bottom-left
     * corners, in the order Path.addRoundRect expects.
     */
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var rect = RectF()

    var mHeight = 0f
    var mTextSize = 0f
    var mPaddingLeft = 0f
    var mPaddingRight = 0f

    var mMargin = 0f
    var mMarginLeft = 0f
    var mMarginTop = 0f
    var mMarginRight = 0f
    var mMarginBottom = 0f

    var mMaxLines = 0

    var mRadius = 0f
    /**
     * Width kept at a joined edge for the colour fade, used in place of padding.
     */
    private var cornerGap = 0f

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ShortcutTagView)
        mHeight = typedArray.getDimension(
                R.styleable.ShortcutTagView_height,
                DisplayUtils.dpToPx(context, 24f))
        mTextSize = typedArray.getDimension(
                R.styleable.ShortcutTagView_textSize,
                DisplayUtils.dpToPx(context, 20f))
        mPaddingLeft = typedArray.getDimension(
                R.styleable.ShortcutTagView_paddingLeft,
                DisplayUtils.dpToPx(context, 6f))
        mPaddingRight = typedArray.getDimension(
                R.styleable.ShortcutTagView_paddingRight,
                DisplayUtils.dpToPx(context, 6f))

        mMargin = typedArray.getDimension(R.styleable.ShortcutTagView_margin, 0f)
        // For example, margin = 4dp and no marginLeft gives 4dp. With no margin at all, or margin
        // set to 0, it gives 3dp.
        mMarginLeft = typedArray.getDimension(
                R.styleable.ShortcutTagView_marginLeft,
                if (mMargin == 0f) DisplayUtils.dpToPx(context, 3f) else mMargin)
        mMarginTop = typedArray.getDimension(
                R.styleable.ShortcutTagView_marginTop,
                if (mMargin == 0f) DisplayUtils.dpToPx(context, 2f) else mMargin)
        mMarginRight = typedArray.getDimension(
                R.styleable.ShortcutTagView_marginRight,
                if (mMargin == 0f) DisplayUtils.dpToPx(context, 3f) else mMargin)
        mMarginBottom = typedArray.getDimension(
                R.styleable.ShortcutTagView_marginBottom,
                if (mMargin == 0f) DisplayUtils.dpToPx(context, 2f) else mMargin)

        mMaxLines = typedArray.getInt(R.styleable.ShortcutTagView_maxLines, 2)
        mRadius = typedArray.getDimension(
                R.styleable.ShortcutTagView_tagRadius,
                DisplayUtils.dpToPx(context, 5f))

        typedArray.recycle() //资源回收
        cornerGap = this.context.resources.displayMetrics.density * 16f // 占位16dp给圆角
    }

    // 按宽度把文本拆成能放下的部分和剩余部分
    fun String.splitTextToWidth(maxWidth: Float, callback:(String, String) -> Unit) {
        // With no room left, nothing fits and the whole string is handed back as the rest.
        if (maxWidth>0) {
            val sb = StringBuilder()
            for (tmp in toCharArray()) {
                // Characters are added while the prefix stays strictly under maxWidth, so a prefix
                // measuring exactly maxWidth is rejected.
                if (paint.measureText(sb.toString() + tmp) < maxWidth) {
                    sb.append(tmp) // 追加
                } else {
                    break
                }
            }
            val splitStr = sb.toString()
            // sb holds a prefix of this string, so its length is where the rest begins.
            val restStr = substring(sb.length)
            callback(splitStr, restStr)
        } else {
            callback("", this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in lines.indices) {
            // X cursor for the row. Each item's width already includes its margins, so adding
            // widths places items side by side.
            var totalWidth = 0f
            for (tagItem in lines[i]) {
                val measureTextWidth = paint.measureText(tagItem.text)
                val leftRadius = if (tagItem.joinedLeft) 0f else mRadius
                val rightRadius = if (tagItem.joinedRight) 0f else mRadius
                // Joined sides get square corners so two pieces of one tag meet flush.
                cornerRadii.apply {
                    this[0] = leftRadius
                    this[1] = leftRadius
                    this[2] = rightRadius
                    this[3] = rightRadius
                    this[4] = rightRadius
                    this[5] = rightRadius
                    this[6] = leftRadius
                    this[7] = leftRadius
                }
                // The pill is inset by the margins inside the item's width, and starts mMarginTop
                // below the top of row i.
                rect.set(totalWidth + mMarginLeft, i * lineHeight + mMarginTop, totalWidth + tagItem.width - mMarginRight, i * lineHeight + mHeight + mMarginTop)
                path.reset()
                path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                paint.color = tagItem.backgroundColor

                // Stops are fractions of the pill's inner width. Example: width 200, cornerGap 32
                // and text 120 with pLeft 32 give left = 0.16 and right = (200-32-120)/200 = 0.24.
                // The fade-in ends at x = 32, and the fade-out starts at 0.76, x = 152, where the
                // text ends.
                if (tagItem.joinedLeft || tagItem.joinedRight) {
                    val colors = mutableListOf<Int>()
                    val stops = mutableListOf<Float>()
                    val width = tagItem.width - (mMarginLeft) - (mMarginRight)
                    val left = if (tagItem.joinedLeft) {
                        cornerGap / width
                    } else {
                        0f
                    }
                    val right = if (tagItem.joinedRight) {
                        val pLeft = if (tagItem.joinedLeft) {
                            cornerGap
                        } else {
                            mPaddingLeft
                        }
                        (width - pLeft - measureTextWidth) / width
                    } else {
                        0f
                    }

                    when {
                        tagItem.joinedLeft && tagItem.joinedRight -> {
                            colors.add(Color.TRANSPARENT)
                            colors.add(tagItem.backgroundColor)
                            colors.add(tagItem.backgroundColor)
                            colors.add(Color.TRANSPARENT)

                            stops.add(0f)
                            stops.add(left)
                            stops.add(1 - right)
                            stops.add(1f)
                        }
                        tagItem.joinedLeft -> {
                            colors.add(Color.TRANSPARENT)
                            colors.add(tagItem.backgroundColor)
                            colors.add(tagItem.backgroundColor)

                            stops.add(0f)
                            stops.add(left)
                            stops.add(1f)
                        }
                        tagItem.joinedRight -> {
                            colors.add(tagItem.backgroundColor)
                            colors.add(tagItem.backgroundColor)
                            colors.add(Color.TRANSPARENT)

                            stops.add(0f)
                            stops.add(1 - right)
                            stops.add(1f)
                        }
                    }

                    // A horizontal gradient across the pill at mid-height; it replaces the solid
                    // colour for this path.
                    paint.shader = LinearGradient(
                            totalWidth + mMarginLeft,
                            i * lineHeight + mMarginTop + mHeight / 2f,
                            totalWidth + tagItem.width - mMarginRight,
                            i * lineHeight + mMarginTop + mHeight / 2f,
                            colors.toIntArray(),
                            stops.toFloatArray(),
                            Shader.TileMode.CLAMP
                    )
                }
                canvas?.drawPath(path, paint)
                // Cleared so the text and the next item are not painted with this gradient.
                paint.shader = null

                paint.color = tagItem.textColor
                paint.typeface = Typeface.create(Typeface.DEFAULT, tagItem.textStyle)

                // Text starts after cornerGap on a joined-left piece, otherwise after
                // mPaddingLeft. Adding baselineOffset to the row's centre line centres the glyphs
                // vertically.
                canvas?.drawText(
                        tagItem.text,
                        totalWidth + mMarginLeft + (if (tagItem.joinedLeft) cornerGap else mPaddingLeft),
                        i * lineHeight + mMarginTop + mHeight / 2f + baselineOffset,
                        paint
                )
                totalWidth += tagItem.width

            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec size is taken whatever its mode, and it sets the width of every row.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
        lineHeight = mHeight + mMarginTop + mMarginBottom
        // Rows are rebuilt from scratch on each measure.
        lines.clear()
        var line = mutableListOf<TagItem>()
        var lineRemainWidth = mViewWidth.toFloat()
        for (tag in mTags) {
            val startWidth = lineRemainWidth
            // 把一个标签拆出的各行并入整体的行中
            val flushLines = { tagLines: List<List<TagItem>>, remainWidth: Float ->
                for ((index, tagLine) in tagLines.withIndex()) {
                    line.addAll(tagLine)
                    if (index < tagLines.size - 1 || remainWidth == mViewWidth.toFloat()) {
                        if (line.isNotEmpty() && lines.size < mMaxLines) {
                            lines.add(line)
                        }
                        line = mutableListOf()
                    }
                }
                lineRemainWidth = remainWidth
            }
            val tagLines = mutableListOf<MutableList<TagItem>>()
            var tagLine = mutableListOf<TagItem>()
            // A tag starts in whatever width the current row still has.
            var tagRemainWidth = startWidth
            var remainText = tag.text
            var index = 0
            while (remainText.isNotEmpty()) {
                val text = remainText
                val availableWidth = tagRemainWidth
                // 放入一段文本，剩余文本不为空时换行
                val appendPart = { item: TagItem, rest: String, remainWidth: Float ->
                    if (item.text.isNotEmpty()) {
                        tagLine.add(item)
                    }
                    remainText = rest
                    if (rest.isNotEmpty()) {
                        tagLines.add(tagLine)
                        tagLine = mutableListOf()
                        tagRemainWidth = mViewWidth.toFloat()
                    } else {
                        tagRemainWidth = remainWidth
                    }
                }
                paint.textSize = mTextSize
                paint.typeface = Typeface.create(Typeface.DEFAULT, tag.textStyle)
                baselineOffset = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
                val textWidth = paint.measureText(text)
                // A continuation means a later pass, a fresh row, and text that is a remainder. If
                // the first pass placed nothing, text still equals tag.text, and the piece is
                // drawn as a normal tag with a rounded left side.
                if (index > 0 && availableWidth == mViewWidth.toFloat() && text != tag.text) {
                    // 接续上一行的部分，左侧用渐变代替圆角
                    val tagWidth = textWidth + mMarginLeft + mMarginRight + cornerGap + mPaddingRight
                    if (tagWidth > availableWidth) {
                        // A middle piece joins on both sides, so cornerGap is kept twice and the
                        // piece fills the whole row.
                        text.splitTextToWidth(availableWidth - (mMarginLeft + mMarginRight + cornerGap + cornerGap)) { splitStr, restStr ->
                            val item = tag.copy(text = splitStr)
                            item.width = availableWidth
                            item.joinedLeft = true
                            item.joinedRight = true
                            appendPart(item, restStr, 0f)
                        }
                    } else {
                        val item = tag.copy(text = text)
                        item.width = tagWidth
                        item.joinedLeft = true
                        appendPart(item, "", availableWidth - tagWidth)
                    }
                } else {
                    val tagWidth = textWidth + mMarginLeft + mMarginRight + mPaddingLeft + mPaddingRight
                    if (tagWidth > availableWidth) {
                        // The first piece of a wrapped tag keeps cornerGap on its right for the
                        // fade and takes the rest of the row.
                        text.splitTextToWidth(availableWidth - (mMarginLeft + mMarginRight + mPaddingLeft + cornerGap)) { splitStr, restStr ->
                            val item = tag.copy(text = splitStr)
                            item.width = availableWidth
                            item.joinedRight = true
                            appendPart(item, restStr, 0f)
                        }
                    } else {
                        val item = tag.copy()
                        item.width = tagWidth
                        appendPart(item, "", availableWidth - tagWidth)
                    }
                }
                // Even a full empty row could not take one character, as in a very narrow view.
                // Stopping here avoids looping forever; the rest of that tag is dropped.
                if (remainText == text && availableWidth == mViewWidth.toFloat()) {
                    break
                }
                index++
            }
            // The tag's last, partly filled line is kept so later tags can join it.
            if (tagLine.size > 0) {
                tagLines.add(tagLine)
            }
            flushLines(tagLines, tagRemainWidth)
            // Once the row cap is reached, any remaining tags are not laid out.
            if (lines.size == mMaxLines) {
                break
            }
        }
        // The trailing, unfinished row counts only if the cap allows it.
        if (lines.size < mMaxLines && line.size > 0) {
            lines.add(line)
        }
        invalidate()
        // Height is rows times lineHeight, so an empty tag list gives height 0.
        mViewHeight = (lineHeight * lines.size).toInt()
        setMeasuredDimension(mViewWidth, mViewHeight)
    }
}
