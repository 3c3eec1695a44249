/*
 * Holds the frame-layout root of a launcher dialog with three text views: share, subtitle and
 * title. They are taken from constructor arguments, and getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLauncherBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * share, tvSubTitle and tvTitle go to the fields of the same names; callers still pass all
     * nine views in this order.
     */
    public DialogLauncherBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView bg, @NonNull ImageView cancel, @NonNull TextView logo,
            @NonNull TextView name, @NonNull TextView share, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull TextView versionName) {
        this.rootView = rootView;
        this.share = share;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
