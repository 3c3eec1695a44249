/*
 * Binds a share row layout whose LinearLayout root also serves as its container, giving typed
 * access to an image view and a text view. Callers either inflate the layout through one of the
 * two inflate methods, which then call bind, or pass an existing view to bind directly. bind
 * throws a NullPointerException naming the first required id, icon and then label, that it cannot
 * find.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemDialogShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tv;

    public ItemDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                   @NonNull LinearLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.tv = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false makes inflate return this layout's own root rather than the parent, which
        // is what bind must search and cast; a given parent still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_dialog_share, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogShareBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // Root and container are the same LinearLayout, and this cast happens between the two
            // lookups.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.label;
            TextView label = rootView.findViewById(R.id.label);
            if (label == null) {
                break missingId;
            }

            return new ItemDialogShareBinding((LinearLayout) rootView, icon, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
