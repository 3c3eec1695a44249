/*
 * Holds final references to a screen's frame layout, friend list, side bar, title-bar binding and
 * empty-state text, so callers reach them through one object built by the constructor.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SideView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityFriend2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final SideView sideBar;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView emptyText;

    /**
     * Stores the given views as they are, with no lookups or null checks; the views should all
     * come from the same tree as rootView.
     */
    public ActivityFriend2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull RecyclerView friendList,
            @NonNull SpringLayout springLayout, @NonNull SideView sideBar,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.friendList = friendList;
        this.sideBar = sideBar;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootView given to the constructor.
        return rootView;
    }
}
