/*
 * Keeps final references to a list screen's views: an inner ConstraintLayout, a frame layout, the
 * apply list, a spring layout, a title-bar binding and the txtMore text view. The constructor
 * fills them and callers read them as public fields.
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

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityFriendApplyListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView applyList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView txtMore;

    /**
     * Only stores references, with no lookups or null checks; the views should all belong to the
     * tree under rootView.
     */
    public ActivityFriendApplyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView hintImage, @NonNull RecyclerView applyList,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView hintText, @NonNull TextView txtEmpty,
            @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.applyList = applyList;
        this.springLayout = springLayout;
        this.titleBar = titleBar;
        this.txtMore = txtMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootView given to the constructor.
        return rootView;
    }
}
