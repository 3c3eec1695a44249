package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_permission.xml}.
 */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Twelve views are taken in a fixed order, but only confirmText, descText and titleText are
     * kept.
     */
    public DialogPermissionBinding(@NonNull FrameLayout root, @NonNull ImageView iconImage,
            @NonNull ImageView closeImage, @NonNull TextView firstItemText,
            @NonNull TextView secondItemText, @NonNull TextView thirdItemText,
            @NonNull TextView fourthItemText, @NonNull TextView confirmText,
            @NonNull TextView descText, @NonNull TextView noteText, @NonNull TextView titleText,
            @NonNull TextView tipText) {
        this.root = root;
        this.confirmText = confirmText;
        this.descText = descText;
        this.titleText = titleText;
    }

    /**
     * Returns the FrameLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
