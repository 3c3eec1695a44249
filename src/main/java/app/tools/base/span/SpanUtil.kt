package app.tools.base.span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

/**
 * Text with one part coloured.
 */
object SpanUtil {
    /** The text with the first occurrence of part in color, and in style too when one is given. */
    @JvmStatic
    fun highlight(text: String, part: String, color: Int, style: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            style?.let { spannable.setSpan(it, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return spannable
    }
}
