package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds direct references to views in the dial screen, so callers can use them without looking
 * views up by id. Every field is final and marked non-null, so each view must exist when the
 * binding is built.
 */
public final class ActivityDialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PhoneEditText phoneInput;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView dialButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    /**
     * Only the views assigned below are reachable afterwards. The firstImage, secondImage and
     * extraText arguments are not stored, so code needing them must find them another way.
     */
    public ActivityDialBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull PhoneEditText phoneInput, @NonNull FrameLayout frameLayout,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView dialButton,
            @NonNull TextView hintText, @NonNull TextView extraText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.phoneInput = phoneInput;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleBar = titleBar;
        this.dialButton = dialButton;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    /**
     * Returns the same rootView passed to the constructor. Attach this view when showing the
     * screen; the other fields are its descendants.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
