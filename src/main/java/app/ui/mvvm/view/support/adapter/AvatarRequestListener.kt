package app.ui.mvvm.view.support.adapter

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.telveno.rc.databinding.ItemSettingProfileAvatarBinding
import com.telveno.rc.mvvm.view.adapter.AvatarPaletteListener

/** A preset avatar loaded as a bitmap: shown in its item, its shadow tinted by AvatarPaletteListener. */
class AvatarRequestListener(@JvmField val binding: ItemSettingProfileAvatarBinding) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        binding.riv.setImageBitmap(resource)
        Palette.from(resource).generate(AvatarPaletteListener(this))
    }
}
