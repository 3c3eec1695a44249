/*
 * Gives typed access to a row with a ConstraintLayout root, a round avatar, name and status text
 * views, and a divider. bind checks avatar, nickname, status and divider in that order. The first
 * view that findViewById cannot locate is named in a NullPointerException. When all four exist,
 * the root is cast and wrapped.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendDialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    public ItemFriendDialBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar,
                                  @NonNull TextView name, @NonNull TextView status, @NonNull View divider) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.status = status;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFriendDialBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported
        int id;
        // The labelled block gives every lookup one shared failure path: break jumps to the code
        // after the block with id set to the missing view, for example R.id.divider if only that
        // one is absent.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nickname;
            // The name field is taken from the view with id nickname.
            TextView name = rootView.findViewById(R.id.nickname);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(R.id.status);
            if (status == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            return new ItemFriendDialBinding((ConstraintLayout) rootView, avatar, name, status, divider);
        }
        // getResourceName maps the numeric id to its package:type/entry name, and an id these
        // resources do not know raises Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
