package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_share_other_version_low.xml}.
 */
public final class DialogShareOtherVersionLowBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Seven views are passed, but only list and confirmText are held alongside the root.
     */
    public DialogShareOtherVersionLowBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull TextView cancelText, @NonNull TextView confirmText,
            @NonNull TextView tipText, @NonNull TextView titleText, @NonNull View viewCancelBg) {
        this.root = root;
        this.confirmText = confirmText;
        this.list = list;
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
