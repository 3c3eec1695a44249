/*
 * Tints an avatar's shadow from a generated palette: the vibrant swatch, or black when there is
 * none, becomes both outline shadow colors of holder.binding.riv; a null palette changes nothing.
 */
package com.telveno.rc.mvvm.view.adapter

import app.ui.mvvm.view.support.adapter.AvatarRequestListener

import android.graphics.Color
import android.os.Build

import androidx.palette.graphics.Palette

class AvatarPaletteListener(val holder: AvatarRequestListener): Palette.PaletteAsyncListener {
    override fun onGenerated(palette: Palette?) {
        if (palette != null) {
            val vibrantColor = palette.getVibrantColor(Color.BLACK)
            // Outline shadow colors exist only from API 28, so older devices keep their default
            // shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.binding.riv.outlineSpotShadowColor = vibrantColor
                holder.binding.riv.outlineAmbientShadowColor = vibrantColor
            }
        }
    }
}
