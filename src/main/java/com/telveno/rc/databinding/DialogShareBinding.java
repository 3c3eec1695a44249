package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code dialog_share.xml}.
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    public DialogShareBinding(@NonNull FrameLayout root, @NonNull RecyclerView list,
            @NonNull TextView titleText, @NonNull TextView cancelText,
            @NonNull View cancelBackground) {
        this.root = root;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the layout without a parent and requires four views; throws NullPointerException
     * naming the first one not found.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        View rootView = inflater.inflate(2131493004, null, false);
        // Each lookup runs only if the previous one succeeded, so id always holds the first
        // missing view's ID when the chain falls through.
        RecyclerView list = (RecyclerView) rootView.findViewById(2131296841);
        if (list == null) {
            id = 2131296841;
		} else {
			TextView titleText = rootView.findViewById(2131297061);
			if (titleText == null) {
				id = 2131297061;
			} else {
				TextView textView = rootView.findViewById(2131297146);
				if (textView == null) {
					id = 2131297146;
				} else {
					View view = rootView.findViewById(2131297179);
					if (view == null) {
						id = 2131297179;
					} else {
						// The cast requires the inflated root to be a FrameLayout.
						return new DialogShareBinding((FrameLayout) rootView, list, titleText, textView, view);
					}
				}
			}
		}
		// getResourceName gives the readable package:type/name form for the error text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
