/*
 * Holds final references to an invite screen's guide view, frame layout, two lists, share text and
 * two divider views. The constructor sets them once.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.FriendInviteGuideView;

public final class ActivityFriendInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FriendInviteGuideView guideView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final RecyclerView inviteList;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    /**
     * Only stores references; the dividers are typed as plain View, so they offer no
     * widget-specific methods.
     */
    public ActivityFriendInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FriendInviteGuideView guideView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView hintImage, @NonNull RecyclerView contactList,
            @NonNull RecyclerView inviteList, @NonNull TextView hintText,
            @NonNull TextView shareText, @NonNull TextView txtEmpty,
            @NonNull View bottomDivider, @NonNull View topDivider) {
        this.rootView = rootView;
        this.guideView = guideView;
        this.frameLayout = frameLayout;
        this.contactList = contactList;
        this.inviteList = inviteList;
        this.shareText = shareText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootView passed to the constructor.
        return rootView;
    }
}
