package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
     * Only closeIcon, list, payText, priceText and titleText are kept as fields; callers still
     * supply every view in this order.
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

    /**
     * Returns the FrameLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
