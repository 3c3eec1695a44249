/*
 * Holds typed references to a layout with two image views and one text view, built by bind from a
 * root view. bind checks icon, iconRight and label in that order and stops at the first one it
 * cannot find. It then raises a NullPointerException carrying that view's resource name.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemDialogPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView label;

    public ItemDialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                 @NonNull ImageView iconRight, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconRight = iconRight;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogPayBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // A break skips the return, so the throw below sees the id of the lookup that failed; if
        // icon and iconRight are found but label is not, id equals R.id.label there.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconRight;
            ImageView iconRight = rootView.findViewById(R.id.iconRight);
            if (iconRight == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(R.id.label);
            if (label == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, and any other root type fails
            // with ClassCastException.
            return new ItemDialogPayBinding((ConstraintLayout) rootView, icon, iconRight, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
