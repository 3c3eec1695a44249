/*
 * Holds typed references for a layout under a FrameLayout root: an avatar, name and message text
 * views, and a divider. bind requires five children, checked as avatar, name, message, state and
 * divider. It throws a NullPointerException naming the first one missing, and the state view is
 * passed to the constructor as status. Only after every lookup succeeds is the root cast to
 * FrameLayout and the holder built.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendApplyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView message;

    public ItemFriendApplyBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatar, @NonNull TextView name,
                                   @NonNull TextView message, @NonNull TextView status, @NonNull View divider) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.message = message;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendApplyBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // Each break leaves id at the failing lookup's resource id; a layout lacking only the
        // divider passes four checks and then reports R.id.divider's name.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = rootView.findViewById(R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.state;
            // The layout id here is state, while the constructor parameter is named status.
            TextView status = rootView.findViewById(R.id.state);
            if (status == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, and the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new ItemFriendApplyBinding((FrameLayout) rootView, avatar, name, message, status, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
