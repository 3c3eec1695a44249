package app.ui.mvvm.view.support.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.telveno.rc.databinding.ItemSettingProfileAvatarBinding

/** A round outline for a preset avatar, so its elevation casts a round shadow. */
class AvatarOutlineProvider(private val binding: ItemSettingProfileAvatarBinding) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, binding.riv.width, binding.riv.height)
    }
}
