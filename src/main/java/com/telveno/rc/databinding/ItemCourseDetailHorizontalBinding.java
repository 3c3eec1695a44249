/*
 * Binds one horizontal course-detail item, item_course_detail_horizontal. bind looks up sixteen
 * children in a fixed order and throws as soon as one is missing. The constructor stores eleven
 * views, including the root, as public final fields and drops the other six. Two of the stored
 * views sit under ids that differ from their field names, which matters when editing the layout.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * 水平方向课程详情列表项布局。<br />
 * 对应布局文件: {@code item_course_detail_horizontal.xml}
 */
public final class ItemCourseDetailHorizontalBinding implements ViewBinding {
    /**
     * The item's root, cast from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 视图组 */
    @NonNull public final Group secondGroup;
    
    /** 课程图标图片 */
    @NonNull public final ImageView iconImage;
    
    /** 课程标题文字 */
    @NonNull public final TextView titleText;
    
    /** 课程副标题文字 */
    @NonNull public final TextView subtitleText;
    
    /** 课程价格文字 */
    @NonNull public final TextView priceText;
    
    /** 顶部分割线 */
    @NonNull public final View topDivider;
    
    /** 底部分割线 */
    @NonNull public final View bottomDivider;

    /** The next page button. */
    @NonNull public final View nextLayout;

    /** The previous page button. */
    @NonNull public final View preLayout;

    /** The page picture's tap area, which opens the picture. */
    @NonNull public final View photoBg;
    
    /**
     * Seventeen views come in but only eleven are kept; content, firstGroup, firstSep, secondSep,
     * sepText and priceTag are dropped.
     */
    public ItemCourseDetailHorizontalBinding(@NonNull ConstraintLayout root,
                                             @NonNull ConstraintLayout content,
                                             @NonNull Group firstGroup,
                                             @NonNull Group secondGroup,
                                             @NonNull ImageView iconImage,
                                             @NonNull ImageView firstSep,
                                             @NonNull ImageView secondSep,
                                             @NonNull TextView titleText,
                                             @NonNull TextView sepText,
                                             @NonNull TextView subtitleText,
                                             @NonNull TextView priceTag,
                                             @NonNull TextView priceText,
                                             @NonNull View topDivider,
                                             @NonNull View bottomDivider,
                                             @NonNull View nextLayout,
                                             @NonNull View preLayout,
                                             @NonNull View photoBg) {
        // Only the views listed in the constructor's comment as kept are assigned. The rest count
        // only as presence checks made by bind.
        this.rootLayout = root;
        this.secondGroup = secondGroup;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nextLayout = nextLayout;
        this.preLayout = preLayout;
        this.photoBg = photoBg;
    }
    
    /**
     * Looks up all sixteen child ids in order and stops at the first one missing.
     */
    @NonNull
    public static ItemCourseDetailHorizontalBinding bind(@NonNull View view) {
        // id is reassigned inside each findViewById call, so each exception message names the id
        // that was just searched.
        int id;
        
        // content must be present although the constructor drops it. The same holds for
        // firstGroup, firstSep, secondSep, sepText and priceTag.
        ConstraintLayout content = view.findViewById(id = R.id.content);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        Group group1 = view.findViewById(id = R.id.firstGroup);
        if (group1 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        Group group2 = view.findViewById(id = R.id.secondGroup);
        if (group2 == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        // The ImageView is found under the id coverImage but stored as iconImage.
        ImageView iconImage = view.findViewById(id = R.id.coverImage);
        if (iconImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        ImageView firstSep = view.findViewById(id = R.id.firstSep);
        if (firstSep == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        ImageView secondSep = view.findViewById(id = R.id.secondSep);
        if (secondSep == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        TextView titleText = view.findViewById(id = R.id.titleText);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        TextView sepText = view.findViewById(id = R.id.sepText);
        if (sepText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        TextView subtitleText = view.findViewById(id = R.id.subtitleText);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        TextView priceTag = view.findViewById(id = R.id.priceTag);
        if (priceTag == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        // The TextView stored as priceText is found under the id descText, not under a priceText
        // id.
        TextView priceText = view.findViewById(id = R.id.descText);
        if (priceText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        View topDivider = view.findViewById(id = R.id.topDivider);
        if (topDivider == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        View bottomDivider = view.findViewById(id = R.id.bottomDivider);
        if (bottomDivider == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        View nextLayout = view.findViewById(id = R.id.nextLayout);
        if (nextLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        View preLayout = view.findViewById(id = R.id.preLayout);
        if (preLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        View photoBg = view.findViewById(id = R.id.photoBg);
        if (photoBg == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        
        // The argument order must match the constructor. Five TextViews and five Views sit next to
        // same-typed neighbours, so a swap here compiles and puts the wrong view in a field.
        return new ItemCourseDetailHorizontalBinding((ConstraintLayout) view, content, group1, group2, iconImage, firstSep, secondSep, titleText, sepText, subtitleText, priceTag, priceText, topDivider, bottomDivider, nextLayout, preLayout, photoBg);
    }
    
    /**
     * Returns the ConstraintLayout that bind cast from its view argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
