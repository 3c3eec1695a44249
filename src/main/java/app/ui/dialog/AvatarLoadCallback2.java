package app.ui.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.telveno.rc.mvvm.view.activity.VipActivity;

/**
 * Receives the user's avatar on the VIP page: keeps the bitmap for the photo viewer and shows it
 * in the head image.
 */
public final class AvatarLoadCallback2 extends SimpleTarget<Bitmap> {
    private final VipActivity activity;

    public AvatarLoadCallback2(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        activity.avatarBitmap = resource;
        VipActivity.bindingOf(activity).rivHead.setImageBitmap(resource);
    }
}
