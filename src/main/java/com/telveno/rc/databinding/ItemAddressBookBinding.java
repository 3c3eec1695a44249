/*
 * Binds one address-book row, item_address_book. inflate builds the row with or without a parent
 * and passes its root to bind. bind finds five children by id, throwing at the first one absent,
 * and gives them to the constructor, which stores all of them with the root as public final
 * fields. Unlike most other bindings here, this one drops none of the views it looks up.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * 通讯录联系人列表项布局。<br />
 * 对应布局文件: {@code item_address_book.xml}
 */
public final class ItemAddressBookBinding implements ViewBinding {
    /**
     * The row's root, cast from the view given to bind. getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 联系人头像圆形图片 */
    @NonNull public final RoundImageView avatarView;
    /** 联系人姓名 */
    @NonNull public final TextView nameText;
    /** 联系人电话号码 */
    @NonNull public final TextView phoneText;
    /** 联系人标签 */
    @NonNull public final TextView tagText;
    /** 分割线 */
    @NonNull public final View divider;

    /**
     * Stores each argument unchanged. Every field is final, so a recycled row view keeps the
     * binding it was first given.
     */
    public ItemAddressBookBinding(@NonNull ConstraintLayout root,
                                  @NonNull RoundImageView avatarView,
                                  @NonNull TextView nameText,
                                  @NonNull TextView phoneText,
                                  @NonNull TextView tagText,
                                  @NonNull View divider) {
        this.rootLayout = root;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.tagText = tagText;
        this.divider = divider;
    }

    /**
     * Checks avatarView, nameText, phoneText, tagText and divider in that order. Each check throws
     * immediately with its own message, so the first missing view is the only one reported. view
     * must be a ConstraintLayout, or the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static ItemAddressBookBinding bind(@NonNull View view) {
        RoundImageView avatarView = view.findViewById(R.id.avatarView);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.avatarView));
        }
        TextView nameText = view.findViewById(R.id.nameText);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nameText));
        }
        TextView phoneText = view.findViewById(R.id.phoneText);
        if (phoneText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.phoneText));
        }
        TextView tagText = view.findViewById(R.id.tagText);
        if (tagText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tagText));
        }
        View divider = view.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.divider));
        }
        // phoneText and tagText are both TextViews, so swapping them in this argument list would
        // compile and silently mislabel the row.
        return new ItemAddressBookBinding((ConstraintLayout) view, avatarView, nameText, phoneText, tagText, divider);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the row root gets no LayoutParams from a list container.
     */
    @NonNull
    public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses false for attachToRoot so that root is the row itself rather than parent, as bind
        // requires.
        View root = inflater.inflate(R.layout.item_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
