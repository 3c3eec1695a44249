/*
 * Binds a dialog with an icon, title, message, confirm and cancel views inside a FrameLayout root.
 * It offers the three-argument inflate, where callers choose a parent and the attach flag, and
 * bind for a tree already inflated. bind checks six ids in a set order and either builds the
 * object or throws a NullPointerException naming the first id absent.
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

/**
 * A view binding class for the layout resource {@code dialog_vip_call_fail.xml}.
 */
public final class DialogVipCallFailBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Two ImageView and four TextView parameters of the same types sit side by side, so a direct
     * caller must follow bind's order: iconImage, image1, titleText, messageText, confirmText,
     * cancelText.
     */
    public DialogVipCallFailBinding(@NonNull FrameLayout root, @NonNull ImageView iconImage,
            @NonNull ImageView image1, @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull TextView confirmText, @NonNull TextView cancelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogVipCallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if non-null, only supplies layout params because attachToRoot is false; the
        // returned view is the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_vip_call_fail, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipCallFailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing view's id for the throw below
        // and skips every later lookup.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            // image1 is required like the rest; a layout lacking it fails here with the message
            // naming R.id.image1, after iconImage was found.
            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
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
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            // The root must be a FrameLayout; another class throws ClassCastException once all six
            // views were found.
            return new DialogVipCallFailBinding((FrameLayout) rootView, iconImage, image1, titleText, messageText, confirmText, cancelText);
        }
        // The message holds the resource name of the id left by the failing step, e.g.
        // R.id.cancelText's name if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
