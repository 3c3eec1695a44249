package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_setting_profile_identity.xml}.
 */
public final class DialogSettingProfileIdentityBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Only confirmText, nameText and titleText are kept; tipText is accepted for the layout's full
     * view set.
     */
    public DialogSettingProfileIdentityBinding(@NonNull FrameLayout root,
            @NonNull TextView confirmText, @NonNull TextView nameText, @NonNull TextView titleText,
            @NonNull TextView tipText) {
        this.root = root;
        this.confirmText = confirmText;
        this.nameText = nameText;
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
