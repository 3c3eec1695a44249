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

/**
 * Holds references to the health code screen's views: a content layout, a city list and hint text.
 */
public final class ActivityHealthCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView hintText;

    /**
     * hintImage, springLayout and txtMore are accepted but not stored. Only the assigned fields
     * can be reached afterwards.
     */
    public ActivityHealthCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView hintImage, @NonNull RecyclerView cityList,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView hintText, @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.cityList = cityList;
        this.titleBar = titleBar;
        this.hintText = hintText;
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
