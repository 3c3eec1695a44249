/*
 * Holds a frame-layout root and one text view. The constructor stores the root and its textView12
 * argument, and getRoot returns that root so the caller can show it.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAliveDetected12137Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView12;

    public DialogAliveDetected12137Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView13, @NonNull TextView textView11,
            @NonNull TextView textView12) {
        this.rootView = rootView;
        this.textView12 = textView12;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
