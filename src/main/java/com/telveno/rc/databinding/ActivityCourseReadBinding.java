package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * Holds the views of the read page that ends a course: its picture and text in cl, the button
 * tvReturn (next_text) and pageText (page_text).
 */
public final class ActivityCourseReadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final View cl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView pageText;

    public ActivityCourseReadBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb,
            @NonNull View cl,
            @NonNull ImageView iv,
            @NonNull TextView tv,
            @NonNull TextView tvReturn,
            @NonNull TextView pageText) {
        this.rootView = rootView;
        this.fl = fl;
        this.tb = tb;
        this.cl = cl;
        this.iv = iv;
        this.tv = tv;
        this.tvReturn = tvReturn;
        this.pageText = pageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_course_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseReadBinding bind(@NonNull View rootView) {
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

            id = R.id.contentLayout;
            View cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.readImage;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.readText;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.next_text;
            TextView tvReturn = rootView.findViewById(id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.page_text;
            TextView pageText = rootView.findViewById(id);
            if (pageText == null) {
                break missingId;
            }

            return new ActivityCourseReadBinding((ConstraintLayout) rootView, fl, tb, cl, iv, tv, tvReturn, pageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
