/*
 * Groups final references to a friend screen's frame layout, list, side view and title-bar
 * binding, all set once by the constructor.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SideView;

public final class ActivityFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final SideView sideView;

    @NonNull
    public final ViewTitleBinding titleBar;

    /**
     * Stores the given references with no checks, so callers must pass non-null views from the
     * same tree as rootView.
     */
    public ActivityFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull RecyclerView friendList,
            @NonNull SideView sideView, @NonNull ViewTitleBinding titleBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.friendList = friendList;
        this.sideView = sideView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
