package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_shortcut_detail_install.xml}.
 */
public final class DialogShortcutDetailInstallBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Only list and titleText are held; tipText is accepted for the layout's full view set.
     */
    public DialogShortcutDetailInstallBinding(@NonNull FrameLayout root,
            @NonNull RecyclerView list, @NonNull TextView titleText, @NonNull TextView tipText) {
        this.root = root;
        this.list = list;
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
