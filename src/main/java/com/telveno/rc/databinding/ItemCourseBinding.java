/*
 * Binds a course list item, item_course. bind requires one ImageView and keeps it, with the root,
 * as public final fields. No inflate method is declared, so callers inflate the layout and call
 * bind themselves.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * 课程列表项布局。<br />
 * 对应布局文件: {@code item_course.xml}
 */
public final class ItemCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 课程封面图片 */
    @NonNull public final ImageView coverImage;
    
    public ItemCourseBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView coverImage) {
        // Both arguments are stored as final fields.
        this.rootLayout = root;
        this.coverImage = coverImage;
    }
    
    /**
     * Throws a NullPointerException with the resource name of coverImage when it is absent. view
     * must be a ConstraintLayout for the cast.
     */
    @NonNull
    public static ItemCourseBinding bind(@NonNull View view) {
        ImageView coverImage = view.findViewById(R.id.coverImage);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.coverImage));
        }
        return new ItemCourseBinding((ConstraintLayout) view, coverImage);
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
