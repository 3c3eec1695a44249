package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.telveno.rc.R;

/**
 * Holds the views of a course list: the header picture iv, the list rv in its spring layout, and
 * the title bar tb whose background v fades in as the list scrolls.
 */
public final class ActivityCourseListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final View v;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final RecyclerView rv;

    public ActivityCourseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb,
            @NonNull ImageView iv,
            @NonNull View v,
            @NonNull SpringLayout springLayout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.fl = fl;
        this.tb = tb;
        this.iv = iv;
        this.v = v;
        this.springLayout = springLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View tbView = rootView.findViewById(id);
            if (tbView == null) {
                break missingId;
            }
            ViewTitleBinding tb = ViewTitleBinding.bind(tbView);

            id = R.id.headerImage;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.titleBackground;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityCourseListBinding((ConstraintLayout) rootView, fl, tb, iv, v, springLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
