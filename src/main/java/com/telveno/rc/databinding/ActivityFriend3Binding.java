package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.OpenLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds references to the views of this friend screen, including an OpenLayout and an item list.
 * Fields are final.
 */
public final class ActivityFriend3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OpenLayout openLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView hintText;

    /**
     * springLayout is taken but not stored, so it cannot be reached through this binding. All
     * other arguments become the matching fields.
     */
    public ActivityFriend3Binding(@NonNull ConstraintLayout rootView,
            @NonNull OpenLayout openLayout, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView itemList, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView actionText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.openLayout = openLayout;
        this.frameLayout = frameLayout;
        this.itemList = itemList;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    /**
     * Always the rootView given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
