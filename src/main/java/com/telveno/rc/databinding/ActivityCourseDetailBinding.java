package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.CourseDetailSwitchView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;

/**
 * Holds the views of a course's pages: the side-by-side list rvh and the top-to-bottom list rvv,
 * each in its spring layout, the direction switch in the title bar, and the photo viewer over
 * them.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final CourseDetailSwitchView switchView;

    @NonNull
    public final HorizontalSpringLayout slh;

    @NonNull
    public final RecyclerView rvh;

    @NonNull
    public final SpringLayout slv;

    @NonNull
    public final RecyclerView rvv;

    @NonNull
    public final PhotoOpenView photoView;

    public ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb,
            @NonNull CourseDetailSwitchView switchView,
            @NonNull HorizontalSpringLayout slh,
            @NonNull RecyclerView rvh,
            @NonNull SpringLayout slv,
            @NonNull RecyclerView rvv,
            @NonNull PhotoOpenView photoView) {
        this.rootView = rootView;
        this.fl = fl;
        this.tb = tb;
        this.switchView = switchView;
        this.slh = slh;
        this.rvh = rvh;
        this.slv = slv;
        this.rvv = rvv;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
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

            id = R.id.switchView;
            CourseDetailSwitchView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.horizontalSpringLayout;
            HorizontalSpringLayout slh = rootView.findViewById(id);
            if (slh == null) {
                break missingId;
            }

            id = R.id.horizontalList;
            RecyclerView rvh = rootView.findViewById(id);
            if (rvh == null) {
                break missingId;
            }

            id = R.id.verticalSpringLayout;
            SpringLayout slv = rootView.findViewById(id);
            if (slv == null) {
                break missingId;
            }

            id = R.id.verticalList;
            RecyclerView rvv = rootView.findViewById(id);
            if (rvv == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoOpenView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            return new ActivityCourseDetailBinding((ConstraintLayout) rootView, fl, tb, switchView, slh, rvh, slv, rvv, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
