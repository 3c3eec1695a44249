/*
 * Holds typed references to the views of one inflated layout, so callers reach its picture, three
 * text views and tap area without looking them up again. The static bind method finds each view by
 * id under a given root, in a fixed order. It builds the holder only when all six lookups succeed.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemCourseDetailVerticalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    /** The page picture's tap area, which opens the picture. */
    @NonNull
    public final View photoBg;

    public ItemCourseDetailVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                    @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
                                    @NonNull TextView price, @NonNull View photoBg) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.photoBg = photoBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root that bind cast to ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static ItemCourseDetailVerticalBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // A failed lookup breaks out of this labelled block to the shared error path below, while
        // a full set of views returns from inside it, so the throw runs only on failure; if only
        // price is absent, id holds R.id.price at the break and the message names that entry.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            // The image field is filled from the view with id icon, not one with id image.
            ImageView image = rootView.findViewById(R.id.icon);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(R.id.price);
            if (price == null) {
                break missingId;
            }

            id = R.id.photoBg;
            View photoBg = rootView.findViewById(R.id.photoBg);
            if (photoBg == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even when every child lookup succeeded.
            return new ItemCourseDetailVerticalBinding((ConstraintLayout) rootView, container, image, title,
                    subtitle, price, photoBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
