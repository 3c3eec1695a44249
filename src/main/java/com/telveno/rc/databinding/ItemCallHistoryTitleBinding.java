/*
 * Binds a call-history section title row, item_call_history_title. inflate creates the row and
 * calls bind. bind requires one TextView and keeps it, with the root, as public final fields.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通话记录标题列表项布局。<br />
 * 对应布局文件: {@code item_call_history_title.xml}
 */
public final class ItemCallHistoryTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 标题文字 */
    @NonNull public final TextView textView;

    public ItemCallHistoryTitleBinding(@NonNull ConstraintLayout root,
                                       @NonNull TextView textView) {
        // Both views are final fields, so the title TextView stays the one found by bind.
        this.rootLayout = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ItemCallHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemCallHistoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the title row and not the parent, as bind
        // requires.
        View root = inflater.inflate(R.layout.item_call_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block holds a single lookup, so a break always reports R.id.textView. rootView
     * must be a ConstraintLayout for the cast.
     */
    @NonNull
    public static ItemCallHistoryTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ItemCallHistoryTitleBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
