/*
 * Holds direct references to the views of one screen: a constraint-layout root, two buttons, three
 * text inputs, a frame container and a nested title binding. Callers build it through the
 * constructor with views they have already found. getRoot hands back the root so the whole tree
 * can be set as content.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTest2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final Button button2;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final FrameLayout main;

    /**
     * This is a nested binding object, not a view, and it is stored exactly as passed.
     */
    @NonNull
    public final ViewTitleBinding title;

    /**
     * Stores each argument unchanged and performs no lookups or checks, so the caller must pass
     * views that come from the same inflated tree.
     */
    public ActivityTest2Binding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull Button button2, @NonNull EditText editText, @NonNull EditText editText2,
            @NonNull EditText editText3, @NonNull FrameLayout main,
            @NonNull ViewTitleBinding title) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.main = main;
        this.title = title;
    }

    /**
     * Returns the same root instance on every call, which is what ViewBinding users attach to a
     * window or parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
