/*
 * Gives typed access to a ConstraintLayout root and its single text view, found by the id label
 * and stored as tv. With only one view to find, bind checks it directly and throws a
 * NullPointerException naming that id if the lookup returns null.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemFriendAddApplyNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv;

    public ItemFriendAddApplyNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note) {
        this.rootView = rootView;
        this.tv = note;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendAddApplyNoteBinding bind(@NonNull View rootView) {
        TextView note = rootView.findViewById(R.id.label);
        if (note == null) {
            String missingId = rootView.getResources().getResourceName(R.id.label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Because the cast comes after the check, a missing label is reported before a wrong root
        // type could surface as ClassCastException.
        return new ItemFriendAddApplyNoteBinding((ConstraintLayout) rootView, note);
    }
}
