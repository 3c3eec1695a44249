package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_session_share.xml}.
 */
public final class DialogSessionShareBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order here differs from the field order, so callers must match the parameter
     * list rather than the fields.
     */
    public DialogSessionShareBinding(@NonNull FrameLayout root, @NonNull RecyclerView list,
            @NonNull TextView titleText, @NonNull TextView cancelText, @NonNull TextView hintText,
            @NonNull TextView shareText, @NonNull View cancelBackground) {
        this.root = root;
        this.list = list;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.shareText = shareText;
    }

    /**
     * Returns the FrameLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
