package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;

/**
 * Holds references to the find screen's views: a search row, a phone input and the search text.
 */
public final class ActivityFriendAddFindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final PhoneEditText phoneEdit;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView searchText;

    /**
     * firstImage and secondImage are not stored. searchIcon is the only image view reachable
     * through this binding.
     */
    public ActivityFriendAddFindBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView searchIcon, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull PhoneEditText phoneEdit,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView searchText) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.frameLayout = frameLayout;
        this.searchIcon = searchIcon;
        this.phoneEdit = phoneEdit;
        this.titleBar = titleBar;
        this.searchText = searchText;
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
