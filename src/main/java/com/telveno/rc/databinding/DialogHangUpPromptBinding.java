/*
 * Holds the frame-layout root of a hang-up prompt dialog with a checkbox, a subtitle and one more
 * text view, taken from constructor arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogHangUpPromptBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox2;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView textView10;

    /**
     * checkbox2, tvSubTitle and textView10 go to the fields of the same names; the rest of the
     * arguments only fill their positions in the list.
     */
    public DialogHangUpPromptBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox2, @NonNull ImageView icon1, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextView textView10) {
        this.rootView = rootView;
        this.checkbox2 = checkbox2;
        this.tvSubTitle = tvSubTitle;
        this.textView10 = textView10;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
