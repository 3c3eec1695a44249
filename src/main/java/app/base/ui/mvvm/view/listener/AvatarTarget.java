package app.base.ui.mvvm.view.listener;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.telveno.rc.databinding.ItemFriendInviteBinding;
import com.telveno.rc.mvvm.view.adapter.FriendInviteAdapter$show$2$onResourceReady$$inlined$run$lambda$1;

/**
 * Shows a relation's loaded picture on its invite row and has the palette tint the row's shadow
 * with the picture's colour.
 */
public final class AvatarTarget extends SimpleTarget<Bitmap> {
    public final ItemFriendInviteBinding binding;

    public AvatarTarget(ItemFriendInviteBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        binding.rivAvatar.setImageBitmap(resource);
        Palette.from(resource).generate(new FriendInviteAdapter$show$2$onResourceReady$$inlined$run$lambda$1(this));
    }
}
