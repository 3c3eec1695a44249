/*
 * Holds the frame-layout root of a permission dialog and two text views taken from the constructor
 * arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAliveDetectedPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    /**
     * Of the text arguments, textView17 becomes field textView15 and textView19 becomes field
     * textView16, so field names do not match argument names.
     */
    public DialogAliveDetectedPermissionBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
            @NonNull TextView textView19, @NonNull TextView textView20) {
        this.rootView = rootView;
        this.textView15 = textView17;
        this.textView16 = textView19;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
