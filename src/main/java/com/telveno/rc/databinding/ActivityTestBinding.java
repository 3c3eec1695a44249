/*
 * Wraps only the constraint-layout root of a screen: the constructor stores it and getRoot returns
 * that same instance so callers can use it as content.
 */
package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityTestBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
