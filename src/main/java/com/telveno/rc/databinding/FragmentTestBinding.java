/*
 * Holds the root ConstraintLayout, a RecyclerView and a SideView for the test screen, all passed
 * in by the caller and kept as final fields. No inflate or bind is declared here, so the three
 * views must be found and passed in by whoever constructs the binding.
 */
package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SideView;

/**
 * 测试页面的 Fragment 布局，包含一个列表和侧边索引导航栏。<br />
 * 对应布局文件: {@code fragment_test.xml}
 */
public final class FragmentTestBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    
    /** 滚动列表视图 */
    @NonNull public final RecyclerView itemList;
    
    /** 侧边索引导航栏 */
    @NonNull public final SideView sideBar;
    
    /**
     * 创建布局绑定实例。
     *
     * @param root 根 ConstraintLayout 容器
     * @param itemList 滚动列表视图
     * @param sideBar 侧边索引导航栏
     */
    public FragmentTestBinding(@NonNull ConstraintLayout root,
                               @NonNull RecyclerView itemList,
                               @NonNull SideView sideBar) {
        // All three fields are final and set only here, so getRoot returns exactly the root this
        // constructor received.
        this.rootLayout = root;
        this.itemList = itemList;
        this.sideBar = sideBar;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
