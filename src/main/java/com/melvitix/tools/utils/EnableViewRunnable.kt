package com.melvitix.tools.utils

import android.view.View

/**
 * Posted after a tap disables a view, so a double tap does not run its job twice.
 */
class EnableViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
