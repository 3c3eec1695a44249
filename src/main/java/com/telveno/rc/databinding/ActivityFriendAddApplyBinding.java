/*
 * Gives typed, final access to the views of the activity_friend_add_apply layout: two text inputs,
 * a frame layout, a title-bar binding and text views. inflate creates the tree and calls bind.
 * bind looks up eight IDs in a fixed order and builds a ViewTitleBinding for the title bar; the
 * first ID it cannot find ends the search with a NullPointerException that names it.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivityFriendAddApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView submitText;

    /**
     * Only stores references and checks nothing; the order of the arguments in bind must match
     * this parameter list.
     */
    public ActivityFriendAddApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText nameEdit, @NonNull EditText remarkEdit,
            @NonNull FrameLayout frameLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView firstText, @NonNull TextView hintText,
            @NonNull TextView submitText, @NonNull TextView lastText) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.remarkEdit = remarkEdit;
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
        this.hintText = hintText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendAddApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller gets a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendAddApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's root. attachToParent true then adds it to
        // parent by hand, which fails with a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_friend_add_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendAddApplyBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block through any break skips the constructor and keeps the failing ID in
        // id.
        missingId: {
            id = R.id.etApplyContent;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.etApplyNote;
            EditText remarkEdit = rootView.findViewById(id);
            if (remarkEdit == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            // hintText is the view found under R.id.tv2.
            id = R.id.tv2;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // submitText is the view found under R.id.submit_text.
            id = R.id.submit_text;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.lastText;
            TextView lastText = rootView.findViewById(id);
            if (lastText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a tree with another root type throws
            // ClassCastException.
            return new ActivityFriendAddApplyBinding((ConstraintLayout) rootView, nameEdit, remarkEdit, frameLayout, binding_titleBar, firstText, hintText, submitText, lastText);
        }
        // Example: if etApplyContent is missing, the search ends at the first check and the
        // message names R.id.etApplyContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
