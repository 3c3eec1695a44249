/*
 * Inflates a small dialog with an icon and a tip text, and keeps the root and the tip text, the
 * latter as field tv. Its single inflate does the lookups itself with integer view ids in nested
 * branches, so there is no bind for an existing view. The returned root is detached because no
 * parent is passed.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_shortcut_success.xml}.
 */
public final class DialogShortcutSuccessBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tv;

    public DialogShortcutSuccessBinding(@NonNull FrameLayout root,
            @NonNull ImageView successIcon, @NonNull TextView tipText) {
        this.root = root;
        // The tipText argument is stored as tv; code that sets the message must use tv.
        this.tv = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogShortcutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        View rootView = inflater.inflate(R.layout.dialog_shortcut_success, null, false);
        ImageView successIcon = ((ImageView) rootView.findViewById(2131296573));
        // A missing icon stops the checks before the tip text is searched, and the id recorded
        // here is the one the exception reports.
        if (successIcon == null) {
            id = 2131296573;
		} else {
			TextView tipText = rootView.findViewById(2131297012);
			if (tipText == null) {
				id = 2131297012;
			} else {
				// Reached only when both views exist; the root must be a FrameLayout or the cast
				// throws ClassCastException.
				return new DialogShortcutSuccessBinding((FrameLayout) rootView, successIcon, tipText);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
