/*
 * Wraps a list row whose ConstraintLayout root holds a round avatar, a name and a time text view,
 * and a divider. bind looks these up in that order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it returns a holder whose fields keep the found views.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    public ItemFriendBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar, @NonNull TextView name,
                              @NonNull TextView time, @NonNull View divider) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.time = time;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // Success returns from inside the labelled block, so the code after it runs only when a
        // lookup returned null; id then names that lookup, for example R.id.time when avatar and
        // label exist but time does not.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.label;
            // The name field comes from the view with id label, not one with id name.
            TextView name = rootView.findViewById(R.id.label);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children have been found.
            return new ItemFriendBinding((ConstraintLayout) rootView, avatar, name, time, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
