package com.telveno.rc.databinding;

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
    /**
     * Root of the title row.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 标题文字 */
    @NonNull public final TextView textView;

    /**
     * One text view and the root; both are stored.
     */
    public ItemCallHistoryTitleBinding(@NonNull ConstraintLayout root,
                                       @NonNull TextView textView) {
        this.rootLayout = root;
        this.textView = textView;
    }

    /**
     * ViewBinding root accessor.
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the root as given.
        return rootLayout;
    }
}
