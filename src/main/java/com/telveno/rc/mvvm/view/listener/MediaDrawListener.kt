package com.telveno.rc.mvvm.view.listener

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityControl2Binding
import com.telveno.rc.mvvm.view.activity.Control2Activity
import com.telveno.rc.mvvm.view.widget.AgileSeekBar

/**
 * Paints the quick switches' music volume slider as the ring volume slider is painted: a grey
 * track, and a gradient indicator while enabled, a flat one while not.
 */
class MediaDrawListener(private val activity: Control2Activity) : AgileSeekBar.OnDrawListener {
    override fun onDrawBackground(paint: Paint) {
        paint.color = ContextCompat.getColor(activity, R.color.control_slider_background)
    }

    override fun onDrawIndicator(paint: Paint) {
        val slider = (activity.getBinding() as ActivityControl2Binding).asbBrightness
        if (slider.isEnabled) {
            paint.shader = LinearGradient(
                slider.getIndicatorLeft(),
                slider.height / 2f,
                slider.getIndicatorLeft() + slider.getIndicatorWidth(),
                slider.height / 2f,
                ContextCompat.getColor(activity, R.color.control_normal_start),
                ContextCompat.getColor(activity, R.color.control_normal_end),
                Shader.TileMode.CLAMP
            )
            paint.setShadowLayer(slider.getIndicatorMargin(), 4f, 4f, ContextCompat.getColor(activity, R.color.control_normal_end))
        } else {
            paint.color = ContextCompat.getColor(activity, R.color.control_slider_disabled)
        }
    }
}
