package app.main.core.ui.page.callback

import android.graphics.Bitmap
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.telveno.rc.mvvm.view.activity.FriendAddDetailActivity

/**
 * Shows the loaded avatar on the stranger's profile and keeps it for the photo viewer.
 */
class AvatarLoadCallback(private val activity: FriendAddDetailActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        activity.avatarBitmap = resource
        FriendAddDetailActivity.bindingOf(activity).avatarImage.setImageBitmap(resource)
    }
}
