package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SideView;

/**
 * Holds references to the first city selection screen's views. It exposes a city list with a
 * SideView beside it.
 */
public final class ActivityHealthCodeSelectCity0Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final SideView sideBar;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final View bottomDivider;

    /**
     * iconImage is taken but not kept. The other arguments, including the bottom divider, become
     * fields unchanged.
     */
    public ActivityHealthCodeSelectCity0Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameLayout,
            @NonNull ImageView iconImage, @NonNull RecyclerView cityList,
            @NonNull SideView sideBar, @NonNull ViewTitleBinding titleBar,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.frameLayout = frameLayout;
        this.cityList = cityList;
        this.sideBar = sideBar;
        this.titleBar = titleBar;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the root layout fixed at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
