/*
 * Gives typed access to a layout holding a rounded avatar image and a title text. inflate builds
 * the view tree from its layout resource, optionally adds it to a parent, and hands the root to
 * bind. bind finds the icon and label children and throws a NullPointerException naming the first
 * one missing.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemDialogShortcutDetailInstallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView title;

    public ItemDialogShortcutDetailInstallBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RoundImageView avatar, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogShortcutDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // With attachToRoot false, the returned view is this layout's root, so bind can search and
        // cast it; a given parent only shapes the layout params at this step.
        View root = inflater.inflate(R.layout.item_dialog_shortcut_detail_install, parent, false);
        if (attachToParent) {
            // Adding happens after inflation, so a non-null parent is required whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogShortcutDetailInstallBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        missingId: {
            id = R.id.icon;
            // The avatar field comes from the view with id icon, and the generic findViewById
            // result is checked as RoundImageView on assignment, so a view of another type throws
            // ClassCastException.
            RoundImageView avatar = rootView.findViewById(R.id.icon);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.label;
            TextView title = rootView.findViewById(R.id.label);
            if (title == null) {
                break missingId;
            }

            // Reached only when both children exist, and the root must be a ConstraintLayout for
            // the cast.
            return new ItemDialogShortcutDetailInstallBinding((ConstraintLayout) rootView, avatar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
