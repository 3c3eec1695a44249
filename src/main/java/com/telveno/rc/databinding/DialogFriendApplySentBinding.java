package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.GifView;

/**
 * Binding for a dialog showing a GifView and one text field.
 */
public final class DialogFriendApplySentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final GifView gifView;

    @NonNull
    public final TextView textView11;

    /**
     * cardView6, textView11 and textView12 must be passed but are not stored.
     */
    public DialogFriendApplySentBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardView6, @NonNull GifView gifView,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12) {
        this.rootView = rootView;
        this.gifView = gifView;
        this.textView11 = textView10;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
