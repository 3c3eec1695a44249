package com.telveno.rc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog with a checkbox and four text fields.
 */
public final class DialogFraudPreventionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * `view` is required but not kept.
     */
    public DialogFraudPreventionBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull View view) {
        // The checkbox is assigned by matching name; the text fields follow in parameter order.
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textView12 = textView11;
        this.textView13 = textView12;
        this.textView14 = textView13;
        this.textView15 = textView14;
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
