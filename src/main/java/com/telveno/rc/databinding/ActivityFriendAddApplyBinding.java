package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the simpler apply form's views. It has two edit boxes plus hint and submit
 * texts.
 */
public final class ActivityFriendAddApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView submitText;

    /**
     * firstText and lastText are accepted but not stored. Only hintText and submitText remain as
     * text fields.
     */
    public ActivityFriendAddApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText nameEdit, @NonNull EditText remarkEdit,
            @NonNull FrameLayout frameLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView firstText, @NonNull TextView hintText,
            @NonNull TextView submitText, @NonNull TextView lastText) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.remarkEdit = remarkEdit;
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.submitText = submitText;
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
