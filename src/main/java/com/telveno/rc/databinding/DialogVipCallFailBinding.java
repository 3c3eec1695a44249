package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
     * Two ImageViews are passed; only the first, iconImage, is kept, so their order must be kept.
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

    /**
     * Returns the FrameLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
