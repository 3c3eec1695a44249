package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the flashlight screen's views, including two plain View dividers. All
 * fields are final and non-null.
 */
public final class ActivityFlashlightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView lightImage;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    /**
     * Stores every argument as-is. Passing views from another layout would bind this class to that
     * layout instead.
     */
    public ActivityFlashlightBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView lightImage,
            @NonNull ImageView switchImage, @NonNull ViewTitleBinding titleBar,
            @NonNull View bottomDivider, @NonNull View topDivider) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.lightImage = lightImage;
        this.switchImage = switchImage;
        this.titleBar = titleBar;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    /**
     * Always returns the constructor's rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
