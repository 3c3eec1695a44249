/*
 * Keeps only the root ConstraintLayout of a search-box list item. The ImageView and View given to
 * the constructor are dropped, and with no bind or inflate declared here the caller must supply
 * all three views.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通讯录搜索框列表项布局。<br />
 * 对应布局文件: {@code item_address_book_search.xml}
 */
public final class ItemAddressBookSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 创建布局绑定实例。图标和视图不保存为字段。
     */
    public ItemAddressBookSearchBinding(@NonNull ConstraintLayout root,
                                        @NonNull ImageView imageView,
                                        @NonNull View view) {
        // Only the root is assigned, so getRoot is the sole view this binding exposes.
        this.rootLayout = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
