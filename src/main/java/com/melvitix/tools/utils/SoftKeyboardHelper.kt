package com.melvitix.tools.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listener when the soft keyboard opens (with its height) and closes, from how much of
 * the root view the window still shows.
 */
class SoftKeyboardHelper(private val activity: Activity, private val root: View) : ViewTreeObserver.OnGlobalLayoutListener {
    interface Listener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    private var listener: Listener? = null
    private var shownHeight = 0

    fun setListener(listener: Listener) {
        this.listener = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = root.rootView.height
        val height = screenHeight - visible.bottom
        if (height > screenHeight / 4) {
            if (height != shownHeight) {
                shownHeight = height
                listener?.onKeyboardShown(height)
            }
        } else if (shownHeight != 0) {
            shownHeight = 0
            listener?.onKeyboardHidden()
        }
    }
}
