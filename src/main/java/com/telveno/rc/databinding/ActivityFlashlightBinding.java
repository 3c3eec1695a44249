/*
 * Keeps final references to the views of the activity_flashlight layout: two image views, two
 * divider views, a frame layout and a nested title-bar binding. inflate creates the tree and calls
 * bind. bind checks each ID in order and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivityFlashlightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView switchImage;

    @NonNull
    public final ViewTitleBinding titleBar;

    /**
     * Typed only as View, so the dividers offer no widget-specific methods.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    public ActivityFlashlightBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView lightImage,
            @NonNull ImageView switchImage, @NonNull ViewTitleBinding titleBar,
            @NonNull View bottomDivider, @NonNull View topDivider) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        // ivOff receives the view that bind found under R.id.lightImage.
        this.ivOff = lightImage;
        this.switchImage = switchImage;
        this.titleBar = titleBar;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the tree itself. When attachToParent is true the tree is
        // added to parent afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_flashlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashlightBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which ID is reported when several are absent:
        // frameLayout is checked first and topDivider last.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.lightImage;
            ImageView lightImage = rootView.findViewById(id);
            if (lightImage == null) {
                break missingId;
            }

            id = R.id.switchImage;
            ImageView switchImage = rootView.findViewById(id);
            if (switchImage == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The nested binding is built as soon as the titleBar view is found, before the two
            // dividers are checked.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

            id = R.id.bottomDivider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityFlashlightBinding((ConstraintLayout) rootView, frameLayout, lightImage, switchImage,
                    binding_titleBar, bottomDivider, topDivider);
        }
        // Example: if every view is present except bottomDivider, id is R.id.bottomDivider here
        // and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
