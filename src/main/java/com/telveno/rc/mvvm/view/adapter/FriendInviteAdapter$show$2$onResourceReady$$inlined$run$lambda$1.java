/*
 * Receives the asynchronously generated Palette for an avatar bitmap and uses its vibrant colour
 * to tint both outline shadows of the avatar image held by the AvatarTarget's binding. The
 * check-mark image's shadow colours are set to 0 in the same step.
 */
package com.telveno.rc.mvvm.view.adapter;

import app.base.ui.mvvm.view.listener.AvatarTarget;

import android.os.Build;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

public final class FriendInviteAdapter$show$2$onResourceReady$$inlined$run$lambda$1 implements Palette.PaletteAsyncListener {
    public final AvatarTarget holder;

    public FriendInviteAdapter$show$2$onResourceReady$$inlined$run$lambda$1(AvatarTarget avatarTarget) {
        this.holder = avatarTarget;
    }

    @Override
    public final void onGenerated(Palette palette) {
        // A null palette leaves all shadow colours as they were.
        if (palette != null) {
            // The argument is the fallback returned when the palette has no vibrant swatch.
            int color = palette.getVibrantColor(-16777216);
            // Outline shadow colours can only be set from API 28 on
            if (Build.VERSION.SDK_INT >= 28) {
                ImageView imageView = this.holder.binding.rivAvatar;
                imageView.setOutlineSpotShadowColor(color);
                imageView = this.holder.binding.rivAvatar;
                imageView.setOutlineAmbientShadowColor(color);
                imageView = this.holder.binding.rivChecked;
                imageView.setOutlineSpotShadowColor(0);
                imageView = this.holder.binding.rivChecked;
                imageView.setOutlineAmbientShadowColor(0);
            }
        }
    }
}
