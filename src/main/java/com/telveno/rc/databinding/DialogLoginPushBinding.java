/*
 * Holds the constraint-layout root of a login push dialog and one title text view. getRoot returns
 * the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLoginPushBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * The first text argument, textView7, becomes tvTitle. smartRefreshLayout is typed as a plain
     * View.
     */
    public DialogLoginPushBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull View smartRefreshLayout) {
        this.rootView = rootView;
        this.tvTitle = textView7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
