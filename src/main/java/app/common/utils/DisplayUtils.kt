package app.common.utils

import android.content.Context

/**
 * Screen unit conversions.
 */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
