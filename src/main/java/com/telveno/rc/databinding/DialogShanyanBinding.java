/*
 * Inflates a dialog layout and returns typed references to its logo image and its title and
 * message text views. The single inflate method does both the inflation and the view checks, using
 * integer resource constants and nested branches instead of a separate bind step. No parent is
 * passed, so the returned root is detached and the caller must place it.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_shanyan.xml}.
 */
public final class DialogShanyanBinding implements ViewBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is logo, title, message; the last two are both TextView, so a swapped call
     * would compile.
     */
    public DialogShanyanBinding(@NonNull FrameLayout root, @NonNull ImageView logoImage,
            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.root = root;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogShanyanBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        // Null parent with attachToRoot false: the root comes back detached, and layout params
        // declared on it in XML are not applied.
        View rootView = inflater.inflate(2131493003, null, false);
        ImageView logoImage = ((ImageView) rootView.findViewById(2131296602));
        // Each failing branch records its id and falls to the throw below; when logoImage is
        // missing, neither text view is searched.
        if (logoImage == null) {
            id = 2131296602;
		} else {
			TextView titleText = rootView.findViewById(2131297046);
        	if (titleText == null) {
				id = 2131297046;
			} else {
				TextView messageText = rootView.findViewById(2131297065);
				if (messageText == null) {
					id = 2131297065;
				} else {
					// Reached only when all three lookups succeed; the cast throws
					// ClassCastException if the root is not a FrameLayout.
					return new DialogShanyanBinding((FrameLayout) rootView, logoImage, titleText, messageText);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
