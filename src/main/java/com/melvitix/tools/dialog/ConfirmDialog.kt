package com.melvitix.tools.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * A dialog that shows the given view full width, placed by gravity (Gravity.CENTER, BOTTOM...).
 */
class ConfirmDialog(context: Context, view: View, gravity: Int) : Dialog(context) {
    init {
        setContentView(view)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
        }
    }

    /** Whether back cancels the dialog, and whether a touch outside it does. */
    fun setCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
