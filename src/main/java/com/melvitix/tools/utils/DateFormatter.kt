package com.melvitix.tools.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes a time in milliseconds as text in the given pattern, e.g. "yyyy-MM-dd".
 */
object DateFormatter {
    @JvmStatic
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
