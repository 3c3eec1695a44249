/*
 * Wraps the views of an already built dialog: a FrameLayout root, a RecyclerView and three text
 * views. There is no inflate or bind; objects come from one of two constructors, and the shorter
 * one delegates to the full one. getRoot returns the root typed as FrameLayout, so callers need no
 * cast.
 */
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
    public final RecyclerView rv;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tv;

    public DialogSessionShareBinding(@NonNull FrameLayout root, @NonNull RecyclerView rv,
            @NonNull TextView tv, @NonNull TextView cancelText, @NonNull TextView hintText,
            @NonNull TextView statusText, @NonNull View cancelBackground) {
        this.root = root;
        this.rv = rv;
        this.tv = tv;
        this.cancelText = cancelText;
        this.statusText = statusText;
    }

    /**
     * The form ShareSessionDialog builds: the list, the cancel text, the status title and the hint.
     */
    public DialogSessionShareBinding(@NonNull FrameLayout root, @NonNull RecyclerView rv,
            @NonNull TextView cancelText, @NonNull TextView statusText, @NonNull TextView tv) {
        // Fills the full constructor's extra slots from values already passed: tv also serves as
        // hintText and root as cancelBackground, so the stored fields match what the full form
        // stores for the same tv, cancelText and statusText.
        this(root, rv, tv, cancelText, tv, statusText, root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

}
