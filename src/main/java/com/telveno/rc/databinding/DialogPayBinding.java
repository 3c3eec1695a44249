/*
 * Inflates a dialog layout and turns it into an object with final, typed fields for its close
 * icon, list, pay, price and title views. Control runs from inflate to bind. bind looks up nine
 * ids in turn and either builds the binding through the constructor or throws a
 * NullPointerException naming the first id not found. A binding that is returned therefore had
 * every one of those views present.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * A view binding class for the layout resource {@code dialog_pay.xml}.
 */
public final class DialogPayBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView payText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order; the five TextView parameters in a row accept each
     * other's arguments, so a direct caller must keep that order.
     */
    public DialogPayBinding(@NonNull FrameLayout root, @NonNull ImageView closeIcon,
            @NonNull RecyclerView list, @NonNull TextView labelText, @NonNull TextView noteText,
            @NonNull TextView payText, @NonNull TextView priceText, @NonNull TextView titleText,
            @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.list = list;
        this.payText = payText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root's layout params from XML are not applied, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view's id; e.g. with closeIcon present and list absent, id stays R.id.list and
        // no later id is searched.
        missingId: {
            id = R.id.closeIcon;
            // findViewById searches rootView and its descendants; a view under this id of another
            // class makes the implicit cast throw ClassCastException instead of taking the null
            // path.
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.payText;
            TextView payText = rootView.findViewById(id);
            if (payText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here, after all lookups succeeded.
            return new DialogPayBinding((FrameLayout) rootView, closeIcon, list, labelText,
                    noteText, payText, priceText, titleText, dividerTop, dividerBottom);
        }
        // getResourceName gives the id in package:type/entry form, so the message names the view
        // as declared in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
