/*
 * Holds the frame-layout root of a score-guide dialog with a star image, a subtitle and a title,
 * taken from constructor arguments. getRoot returns that root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class DialogGuideScoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageStar;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only imageStar, tvSubTitle and tvTitle are copied to fields, each by matching name; the
     * other arguments are accepted in the same positional list.
     */
    public DialogGuideScoreBinding(@NonNull FrameLayout rootView,
            @NonNull RoundImageView avatar, @NonNull ImageView bg1, @NonNull ImageView imageStar,
            @NonNull TextView name, @NonNull TextView tv1, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageStar = imageStar;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
