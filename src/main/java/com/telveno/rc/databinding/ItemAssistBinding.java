/*
 * Binds an assist list item, item_assist, made of an icon and two lines of text. bind looks up a
 * guideline and three views by id, throwing at the first one missing, and passes them to the
 * constructor. The constructor keeps the icon, the title and the description with the root, and
 * drops the guideline. No inflate method is declared here, so callers inflate the layout
 * themselves and call bind.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * 辅助列表项布局，包含图标和两行文字。<br />
 * 对应布局文件: {@code item_assist.xml}
 */
public final class ItemAssistBinding implements ViewBinding {
    /**
     * The item's root, cast from the view given to bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 列表项的图标图片 */
    @NonNull public final RoundImageView iconView;
    
    /** 列表项的标题文字 */
    @NonNull public final TextView titleText;
    
    /** 列表项的描述文字 */
    @NonNull public final TextView descText;
    
    /**
     * guideline1 is received but not stored. It only has to exist so that bind does not throw.
     */
    public ItemAssistBinding(@NonNull ConstraintLayout root,
                             @NonNull Guideline guideline1,
                             @NonNull RoundImageView iconView,
                             @NonNull TextView titleText,
                             @NonNull TextView descText) {
        this.rootLayout = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descText = descText;
    }
    
    /**
     * Checks guideline1, the icon, titleText and descText in order, throwing a
     * NullPointerException named after the first one absent. view must be a ConstraintLayout for
     * the final cast.
     */
    @NonNull
    public static ItemAssistBinding bind(@NonNull View view) {
        // The guideline is required even though nothing keeps it, so removing it from the layout
        // makes bind fail.
        Guideline guideline1 = view.findViewById(R.id.guideline1);
        if (guideline1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.guideline1));
        }
        // The icon is looked up under the id avatarView but stored as iconView, so renaming either
        // one does not rename the other.
        RoundImageView iconView = view.findViewById(R.id.avatarView);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.avatarView));
        }
        TextView titleText = view.findViewById(R.id.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.titleText));
        }
        TextView descText = view.findViewById(R.id.descText);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.descText));
        }
        // titleText and descText are both TextViews, so their order here must match the
        // constructor's.
        return new ItemAssistBinding((ConstraintLayout) view, guideline1, iconView, titleText, descText);
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
