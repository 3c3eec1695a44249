/*
 * Wraps a FrameLayout root holding a single RoundImageView with id avatar. bind does one lookup
 * and throws a NullPointerException naming that id when it is missing.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendHeadIconBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    public ItemFriendHeadIconBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendHeadIconBinding bind(@NonNull View rootView) {
        // The generic findViewById result is checked as RoundImageView on assignment, so an avatar
        // of another view type throws ClassCastException before the null check is reached.
        RoundImageView avatar = rootView.findViewById(R.id.avatar);
        if (avatar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.avatar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the avatar exists, and the root must be a FrameLayout for the cast.
        return new ItemFriendHeadIconBinding((FrameLayout) rootView, avatar);
    }
}
