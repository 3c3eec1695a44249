/*
 * Binds a dialog laid out in a ConstraintLayout: an icon image plus title, message and confirm
 * text views. inflate builds the tree, and bind checks those four ids in the order icon, title,
 * message, confirm before the constructor stores them. Every view bind finds is kept in a field,
 * and the first missing one ends bind with a NullPointerException naming it.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * A view binding class for the layout resource {@code dialog_vip_pay_result.xml}.
 */
public final class DialogVipPayResultBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The three TextView parameters must keep bind's order title, message, confirm; swapped
     * arguments would compile and fill the wrong fields.
     */
    public DialogVipPayResultBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogVipPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: layout params set on the root in XML are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the ConstraintLayout root itself, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.dialog_vip_pay_result, parent, false);
        // Attaching is manual; a true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipPayResultBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup; e.g. with iconImage and titleText found but
        // messageText missing, the message names R.id.messageText and confirmText is not searched.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a FrameLayout root throws ClassCastException
            // even though every child was found.
            return new DialogVipPayResultBinding((ConstraintLayout) rootView, iconImage, titleText,
                    messageText, confirmText);
        }
        // getResourceName yields the package:type/entry name, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
