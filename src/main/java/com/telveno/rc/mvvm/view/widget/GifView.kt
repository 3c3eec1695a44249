package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a drawable and starts it when it is animated (an animation-list or other Animatable).
 */
class GifView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setGifDrawableId(id: Int) {
        setImageResource(id)
        (drawable as? Animatable)?.start()
    }
}
