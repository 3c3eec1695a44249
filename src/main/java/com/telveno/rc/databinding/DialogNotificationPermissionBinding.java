/*
 * Holds typed references to the views of a dialog layout so callers can reach them without
 * lookups. The single public constructor receives every view and keeps the ConstraintLayout root,
 * the guide view and four text views. No inflate or bind factory exists in this class, so the
 * views must already be found by the caller.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.GifViewForNotificationGuide;

/**
 * A view binding class for the layout resource {@code dialog_notification_permission.xml}.
 */
public final class DialogNotificationPermissionBinding implements ViewBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final GifViewForNotificationGuide guide;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    public DialogNotificationPermissionBinding(@NonNull ConstraintLayout root,
            @NonNull GifViewForNotificationGuide guide, @NonNull TextView cancelText,
            @NonNull TextView confirmText, @NonNull TextView messageText,
            @NonNull TextView titleText, @NonNull View divider) {
        this.root = root;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.guide = guide;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, typed here only as View.
        return root;
    }

}
