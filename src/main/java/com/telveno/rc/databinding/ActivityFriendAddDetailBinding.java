/*
 * Groups final references to a screen's frame layout, photo view, round avatar image, title-bar
 * binding and three text views. They are filled only by the constructor and read through public
 * fields.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;

public final class ActivityFriendAddDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final PhotoOpenView photoView;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView idText;

    /**
     * Stores the given views with no lookups or checks, so the caller must pass views from the
     * tree whose top is rootView.
     */
    public ActivityFriendAddDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView iconImage,
            @NonNull PhotoOpenView photoView, @NonNull RoundImageView avatarImage,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView actionText,
            @NonNull TextView nameText, @NonNull TextView idText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.photoView = photoView;
        this.avatarImage = avatarImage;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.nameText = nameText;
        this.idText = idText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootView passed to the constructor.
        return rootView;
    }
}
