/*
 * Holds the frame-layout root of an alive-detection failure dialog plus one image and four text
 * views, filled from constructor arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAliveDetectedFailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    /**
     * Fields are filled by position, not by name: the imageView argument goes to imageView4, and
     * textView11 through textView14 go to textView13 through textView16 in that order. Callers
     * must pass views in this parameter order.
     */
    public DialogAliveDetectedFailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull View view) {
        this.rootView = rootView;
        this.imageView4 = imageView;
        this.textView13 = textView11;
        this.textView14 = textView12;
        this.textView15 = textView13;
        this.textView16 = textView14;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
