package com.telveno.rc.databinding;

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
    /**
     * The only field; the empty-state icon and text have none.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 创建布局绑定实例。图标和文字视图不保存为字段。
     */
    public ItemCallHistoryNullBinding(@NonNull ConstraintLayout root,
                                      @NonNull ImageView iconImage,
                                      @NonNull TextView textView) {
        // iconImage and textView are ignored after this call.
        this.rootLayout = root;
    }

    /**
     * Returns the root.
     */
    @NonNull
    @Override
    public View getRoot() {
        // Same reference as passed in.
        return rootLayout;
    }
}
