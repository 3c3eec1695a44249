package com.melvitix.tools.utils

import android.widget.Toast

/**
 * The one toast the app reuses, so a new message replaces the one on screen.
 */
object ToastHolder {
    @JvmField
    var toast: Toast? = null
}
