/*
 * Binds a dialog whose root is a ConstraintLayout, exposing its list as rv along with confirm and
 * title text views. inflate produces the view tree and bind validates it: six child ids are looked
 * up in turn, and the first one absent stops the search with a NullPointerException naming it. The
 * constructor runs only after all six are found, so a built object has non-null fields.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * A view binding class for the layout resource {@code dialog_share_other_version_low.xml}.
 */
public final class DialogShareOtherVersionLowBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Seven views are passed, but only list (as rv), confirmText and titleText are held alongside
     * the root.
     */
    public DialogShareOtherVersionLowBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull TextView cancelText, @NonNull TextView confirmText,
            @NonNull TextView tipText, @NonNull TextView titleText, @NonNull View viewCancelBg) {
        this.root = root;
        this.confirmText = confirmText;
        this.rv = list;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogShareOtherVersionLowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params declared on the root in XML are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareOtherVersionLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the dialog's own root, which bind expects,
        // even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_share_other_version_low, parent, false);
        // Attaching is manual; attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareOtherVersionLowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order runs rv, cancelText, confirmText, tipText, titleText, viewCancelBg;
            // with cancelText and titleText both absent, the message names cancelText because the
            // search stops there.
            id = R.id.rv;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.confirmText;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }
            id = R.id.tipText;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // viewCancelBg is found as a plain View, so any view class under that id passes this
            // check.
            id = R.id.viewCancelBg;
            View viewCancelBg = rootView.findViewById(id);
            if (viewCancelBg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a FrameLayout or other root throws
            // ClassCastException here after every child was found.
            return new DialogShareOtherVersionLowBinding((ConstraintLayout) rootView, list, cancelText, confirmText, tipText, titleText, viewCancelBg);
        }
        // Builds the message from the resource name of the id left by the failing lookup, e.g. the
        // full name of R.id.tipText when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
