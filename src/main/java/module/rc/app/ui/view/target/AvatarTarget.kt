package module.rc.app.ui.view.target

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.telveno.rc.databinding.ActivitySettingProfileBinding
import com.telveno.rc.mvvm.view.activity.SettingActivity
import com.telveno.rc.mvvm.view.activity.SettingProfileActivity

/**
 * The user's avatar loaded as a bitmap: shown in the screen's round image and kept as the screen's
 * avatarBitmap for the large preview.
 */
class AvatarTarget private constructor(private val imageView: ImageView, private val keep: (Bitmap) -> Unit) :
    SimpleTarget<Bitmap>() {
    constructor(activity: SettingActivity) :
        this(SettingActivity.bindingOf(activity).roundImageView, { activity.avatarBitmap = it })

    constructor(activity: SettingProfileActivity) :
        this((activity.binding as ActivitySettingProfileBinding).riv, { activity.avatarBitmap = it })

    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        keep(resource)
        imageView.setImageBitmap(resource)
    }
}
