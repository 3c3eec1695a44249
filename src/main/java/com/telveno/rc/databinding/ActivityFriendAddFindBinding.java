/*
 * Holds final references to the views of the activity_friend_add_find layout: an inner
 * ConstraintLayout, a frame layout, an image view, a phone input, a title-bar binding and a text
 * view. inflate creates the tree and calls bind. bind checks eight IDs in a fixed order and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.PhoneEditText;

public final class ActivityFriendAddFindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAddressBook;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final PhoneEditText pet;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final TextView tvSearch;

    /**
     * firstImage and secondImage are not stored. searchIcon (as ivClear) is the only image view
     * reachable through this binding.
     */
    public ActivityFriendAddFindBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView searchIcon, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull PhoneEditText phoneEdit,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView searchText) {
        this.rootView = rootView;
        this.clAddressBook = searchLayout;
        this.fl = frameLayout;
        // ivClear is the view bind found under R.id.iv_clear, and clAddressBook is the view found
        // under R.id.cl_address_book.
        this.ivClear = searchIcon;
        this.pet = phoneEdit;
        this.tb = titleBar;
        this.tvSearch = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendAddFindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendAddFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the layout's root as the result. attachToParent true adds it
        // to parent afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_friend_add_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendAddFindBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being checked, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.cl_address_book;
            ConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            // bind still requires firstImage and arrowImage to be present; a layout without them
            // fails at these checks.
            id = R.id.firstImage;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }
            // secondImage is the view found under R.id.arrowImage.
            id = R.id.arrowImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.phoneEdit;
            PhoneEditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.tv_search;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityFriendAddFindBinding((ConstraintLayout) rootView, searchLayout, frameLayout, searchIcon, firstImage, secondImage, phoneEdit, binding_titleBar, searchText);
        }
        // Example: if every view up to titleBar is found but tv_search is not, id is
        // R.id.tv_search and the message shows its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
