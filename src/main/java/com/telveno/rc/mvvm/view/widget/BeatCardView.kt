package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** The card of a home grid tile. */
class BeatCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
