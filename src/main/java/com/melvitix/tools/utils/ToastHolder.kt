package com.melvitix.tools.utils

import android.widget.Toast

/**
 * The one toast the app reuses, so a new message replaces the one on screen.
 */
object ToastHolder {
    @JvmStatic
    var toast: Toast? = null
}
