/*
 * Binds the views of the address-book permission dialog layout. inflate creates the tree from
 * R.layout.dialog_address_book_permission, adds it to a parent on request, and passes it to bind.
 * bind looks up an image and six text views in a fixed order and throws a NullPointerException
 * with the resource name of the first absent one. When all are present it builds the binding,
 * which keeps the root and two of the text views as fields.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class DialogAddressBookPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Arguments follow bind's lookup order: the image first, then textView14 through textView19.
     */
    public DialogAddressBookPermissionBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView textView19) {
        this.rootView = rootView;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddressBookPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent and no attach, so the root's XML layout params are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddressBookPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root and not the parent; the
        // attach, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_address_book_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a FrameLayout whose subtree holds all seven IDs; otherwise this
     * throws.
     */
    @NonNull
    public static DialogAddressBookPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null from any lookup jumps to the throw with id still naming that view.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            // Example: if the image is found but textView14 is not, id is R.id.textView14 at the
            // break, and the error message names textView14.
            id = R.id.textView14;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }
            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }
            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }
            id = R.id.textView18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }
            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout after all lookups succeed; a different top-level
            // type throws ClassCastException here.
            return new DialogAddressBookPermissionBinding((FrameLayout) rootView, imageView, textView14, textView15, textView16, textView17, textView18, textView19);
        }
        // Resolves the failing ID to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
