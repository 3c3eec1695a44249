package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
     * Every view passed is stored, in the same order as the parameters.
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

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
