/*
 * Holds typed references for a FrameLayout-rooted layout with a round avatar and two text views.
 * bind finds avatar, then nickname for the name field, then status. It throws a
 * NullPointerException with the first missing id's resource name, while the constructor only
 * stores what bind found.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendDial2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    public ItemFriendDial2Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatar, @NonNull TextView name,
                                  @NonNull TextView status) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendDial2Binding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // A failed lookup jumps past the return to the error path with id still holding that
        // lookup's id, such as R.id.nickname when only the avatar is found.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView name = rootView.findViewById(R.id.nickname);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(R.id.status);
            if (status == null) {
                break missingId;
            }

            // The root must be a FrameLayout, and a different type fails the cast.
            return new ItemFriendDial2Binding((FrameLayout) rootView, avatar, name, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
