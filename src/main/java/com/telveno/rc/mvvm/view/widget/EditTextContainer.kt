package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.misc.EditTextClearSetup

/**
 * The box around one EditText of a form (the shortcut screens' inputs); once laid out it adds the
 * clear icon that EditTextClearSetup sets up.
 */
class EditTextContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    @JvmField
    var clearIcon: ImageView? = null

    init {
        post(EditTextClearSetup(this))
    }

    companion object {
        @JvmStatic
        fun getClearIcon(container: EditTextContainer): ImageView = container.clearIcon!!
    }
}
