package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of the second dial screen, which Dial2Activity looks up itself from layout
 * {@code activity_dial2}. The empty-state image and text are required but not stored.
 */
public final class ActivityDial2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group dialGroup;

    @NonNull
    public final RecyclerView contactList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding titleBinding;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView deleteText;

    public ActivityDial2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull Group dialGroup, @NonNull ImageView emptyImage, @NonNull RecyclerView contactList,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding,
            @NonNull TextView emptyText, @NonNull TextView numberText, @NonNull TextView hintText,
            @NonNull TextView deleteText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.dialGroup = dialGroup;
        this.contactList = contactList;
        this.springLayout = springLayout;
        this.titleBinding = titleBinding;
        this.numberText = numberText;
        this.hintText = hintText;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
