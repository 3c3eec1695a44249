package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds typed references to the feedback screen's views. All fields are final and must be non-null
 * at construction.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PhoneEditText phoneEdit;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView submitText;

    /**
     * Every argument is stored unchanged, so after construction each field refers to the caller's
     * own view object.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText contentEdit, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout, @NonNull PhoneEditText phoneEdit,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView countText, @NonNull TextView submitText) {
        this.rootView = rootView;
        this.contentEdit = contentEdit;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.phoneEdit = phoneEdit;
        this.springLayout = springLayout;
        this.titleBar = titleBar;
        this.countText = countText;
        this.submitText = submitText;
    }

    /**
     * The caller receives the root layout given at construction. It never changes because the
     * field is final.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
