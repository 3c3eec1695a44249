/*
 * Turns a dialog layout into an object holding its RecyclerView as rv, its title text and the
 * FrameLayout root. There are two entry paths: the one-argument inflate inflates by an integer
 * layout constant and checks four views itself in nested branches, while the three-argument
 * inflate uses R.layout.dialog_share and goes through bind. Both look up the same four view ids in
 * the same order and throw a NullPointerException naming the first one missing.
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
 * A view binding class for the layout resource {@code dialog_share.xml}.
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The RecyclerView arrives as list and is stored as rv; titleText is the only TextView
     * parameter kept in a field.
     */
    public DialogShareBinding(@NonNull FrameLayout root, @NonNull RecyclerView list,
            @NonNull TextView titleText, @NonNull TextView cancelText,
            @NonNull View cancelBackground) {
        this.root = root;
        this.rv = list;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Covariant return: declared as FrameLayout so callers can use FrameLayout methods without
        // a cast.
        return root;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        // The inflated root has no parent, so this overload returns it detached for the caller to
        // attach.
        View rootView = inflater.inflate(2131493004, null, false);
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Each branch stores the failing id and drops to the throw; a missing list stops the
        // checks before the title is searched.
        if (list == null) {
            id = R.id.recyclerView;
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
						// Reached only after all four lookups succeed; the root must be a
						// FrameLayout or the cast throws ClassCastException.
						return new DialogShareBinding((FrameLayout) rootView, list, titleText, textView, view);
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching happens below by hand, and a true flag
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it naming the view not found, e.g.
        // R.id.recyclerView if the list is absent, and the remaining ids go unchecked.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            // Ids after the first are integer constants; the order matches the one-argument
            // inflate, so both paths report the same first missing view.
            id = 2131297061;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131297146;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            id = 2131297179;
            View cancelBackground = rootView.findViewById(id);
            if (cancelBackground == null) {
                break missingId;
            }

            // Same cast rule as the one-argument inflate: a root of any other class throws
            // ClassCastException.
            return new DialogShareBinding((FrameLayout) rootView, list, titleText, cancelText, cancelBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
