/*
 * Holds the frame-layout root of a dialog shown for logins on different devices, with a title and
 * a confirm text. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoginOnDiffDevicesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView confirm;

    /**
     * tvTitle and confirm go to the fields of the same names; the other arguments only fill their
     * positions.
     */
    public DialogLoginOnDiffDevicesBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView tvTitle, @NonNull TextView textView8,
            @NonNull TextView textView9, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
