package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The picture of an older-style home tile (ItemMainBinding). */
class BorderImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
