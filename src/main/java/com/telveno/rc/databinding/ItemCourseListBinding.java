/*
 * Wraps one inflated row layout with typed references to its container and three text views. bind
 * looks the views up under the given root in the order container, label, time, amount, and stores
 * them as container, title, subtitle and price. It throws a NullPointerException naming the first
 * id it cannot find. The root itself must be a ConstraintLayout for the final cast to succeed.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemCourseListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    public ItemCourseListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                  @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCourseListBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // A missing view leaves the block by break with id still set to that view's resource id,
        // and success returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            // Field names differ from the layout ids here: label feeds title, time feeds subtitle
            // and amount feeds price.
            TextView title = rootView.findViewById(R.id.label);
            if (title == null) {
                break missingId;
            }

            id = R.id.time;
            TextView subtitle = rootView.findViewById(R.id.time);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView price = rootView.findViewById(R.id.amount);
            if (price == null) {
                break missingId;
            }

            return new ItemCourseListBinding((ConstraintLayout) rootView, container, title, subtitle, price);
        }
        // The id becomes its resource name so the exception says which view is missing, for
        // example the amount entry when only that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
