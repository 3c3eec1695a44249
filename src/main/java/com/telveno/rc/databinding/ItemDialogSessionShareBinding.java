/*
 * Binds a layout whose root is a LinearLayout holding an image view and a text view. bind looks up
 * icon, then label, and throws a NullPointerException naming the first one missing. The root
 * doubles as the container, so rootView and container point at the same object.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemDialogSessionShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tv;

    public ItemDialogSessionShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                                          @NonNull LinearLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        // The label argument is kept in the field tv.
        this.tv = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogSessionShareBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // The container is the root itself rather than a looked-up child, so it needs no null
            // check; because this cast runs before the label lookup, a root that is not a
            // LinearLayout fails with ClassCastException even if label is also absent.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.label;
            TextView label = rootView.findViewById(R.id.label);
            if (label == null) {
                break missingId;
            }

            return new ItemDialogSessionShareBinding((LinearLayout) rootView, icon, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
