package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The top part of the home and remote-help screens, holding their title and picture. */
class OpenLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
