package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog with a FrameLayout root. Only two text views are kept as fields.
 */
public final class DialogAddressBookPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * All eight views must be non-null even though most are dropped after construction.
     */
    public DialogAddressBookPermissionBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView textView19) {
        this.rootView = rootView;
        this.textView16 = textView16;
        this.textView17 = textView18;
    }

    /**
     * Returns the FrameLayout root that the dialog shows.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
