/*
 * Binds the empty-state row of the call history, item_call_history_null. bind checks that an
 * ImageView and a TextView exist, throwing at the first one missing. The constructor keeps only
 * the root, so the binding exposes nothing but getRoot.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通话记录空状态列表项布局。<br />
 * 对应布局文件: {@code item_call_history_null.xml}
 */
public final class ItemCallHistoryNullBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 创建布局绑定实例。图标和文字视图不保存为字段。
     */
    public ItemCallHistoryNullBinding(@NonNull ConstraintLayout root,
                                      @NonNull ImageView iconImage,
                                      @NonNull TextView textView) {
        // Neither child is stored. bind's checks are the only use this binding makes of them.
        this.rootLayout = root;
    }

    /**
     * Returns the root ConstraintLayout, the only view this binding holds.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCallHistoryNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemCallHistoryNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is this row's root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.item_call_history_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The icon is checked before the text, so if both are missing only the icon's id is reported.
     * rootView must be a ConstraintLayout.
     */
    @NonNull
    public static ItemCallHistoryNullBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ItemCallHistoryNullBinding((ConstraintLayout) rootView, iconImage, textView);
        }
        // Reached only by break, with id holding whichever of the two ids failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
