package com.ui.view.util

import android.widget.TextView

/**
 * Small view helpers; setBadge shows a count on a badge (name is the badge's name, for messages).
 */
object MapUtil {
    @JvmStatic
    fun setBadge(badge: TextView, name: String, count: Int) {
        badge.text = count.toString()
    }
}
