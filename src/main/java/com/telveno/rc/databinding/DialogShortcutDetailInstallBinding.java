/*
 * Binds a dialog whose FrameLayout root contains a RecyclerView and a title text, and keeps both
 * of them plus the root in fields. inflate creates the tree and passes it to bind, which also
 * requires a tipText view before it calls the constructor. Any absent view ends the search at once
 * with a NullPointerException that names it.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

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
     * Parameter order list, titleText, tipText matches bind; the two TextView parameters would
     * compile if swapped, so keep the order when calling it directly.
     */
    public DialogShortcutDetailInstallBinding(@NonNull FrameLayout root,
            @NonNull RecyclerView list, @NonNull TextView titleText, @NonNull TextView tipText) {
        this.root = root;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogShortcutDetailInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout params are not applied and it is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShortcutDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is the inflated root; with attachToParent true, a
        // null parent throws NullPointerException at addView below.
        View root = inflater.inflate(R.layout.dialog_shortcut_detail_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShortcutDetailInstallBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor; e.g. with the list present but
        // titleText missing, id is R.id.titleText at the throw and tipText is not searched.
        missingId: {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tipText;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other class throws ClassCastException after all
            // three lookups passed.
            return new DialogShortcutDetailInstallBinding((FrameLayout) rootView, list, titleText, tipText);
        }
        // getResourceName throws Resources.NotFoundException if the id itself is unknown, instead
        // of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
