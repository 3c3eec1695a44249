package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SessionScreen;

/**
 * A view binding class for the layout resource {@code view_session_preview.xml}.
 */
public final class ViewSessionPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView four;

    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final SessionScreen v1;

    @NonNull
    public final ConstraintLayout view;

    public ViewSessionPreviewBinding(@NonNull ConstraintLayout root, @NonNull ImageView four,
            @NonNull ImageView ivAnswer, @NonNull ImageView ivShare, @NonNull SessionScreen v1,
            @NonNull ConstraintLayout view) {
        this.root = root;
        this.four = four;
        this.ivAnswer = ivAnswer;
        this.ivShare = ivShare;
        this.v1 = v1;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
