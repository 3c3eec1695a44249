/*
 * Holds the frame-layout root of a safety dialog with a checkbox, an icon and one text view, taken
 * from constructor arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMainSafeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView textView15;

    /**
     * checkbox and icon1 go to fields of the same name, while field textView15 is filled from the
     * argument named tvTitle. The tvSubTitle argument is a plain View.
     */
    public DialogMainSafeBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox, @NonNull ImageView bg, @NonNull ImageView icon1,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView tvTitle, @NonNull View tvSubTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.icon1 = icon1;
        this.textView15 = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
