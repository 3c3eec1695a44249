/*
 * Binds the install detail shortcut layout, fragment_shortcut_detail_install. inflate builds the
 * tree and calls bind. bind checks eleven children by id in a fixed order and stops with a
 * NullPointerException at the first one that is absent. The constructor keeps nine children and
 * the root as public final fields, including a ShortcutTagView. The TextView under R.id.actionText
 * and the View under R.id.extraView must exist but are discarded after the check.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.shortcut.ShortcutTagView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * 快捷方式安装详情页的 Fragment 布局。<br />
 * 对应布局文件: {@code fragment_shortcut_detail_install.xml}
 */
public final class FragmentShortcutDetailInstallBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    /** 应用图标图片区域容器 */
    @NonNull public final CardView cardView;
    /** 默认应用图标 */
    @NonNull public final ImageView iconImage;
    /** 应用图标圆形图片 */
    @NonNull public final RoundImageView appIcon;
    /** SpringLayout 容器 */
    @NonNull public final SpringLayout springLayout;
    /** 滚动视图容器 */
    @NonNull public final SpringScrollView scrollView;
    /** 标签视图 */
    @NonNull public final ShortcutTagView tagView;
    /** 应用名称文字 */
    @NonNull public final TextView titleText;
    /** 应用大小文字 */
    @NonNull public final TextView sizeText;
    /** 应用版本文字 */
    @NonNull public final TextView versionText;
    
    /**
     * 创建布局绑定实例。最后一个文字视图和视图不保存为字段。
     */
    public FragmentShortcutDetailInstallBinding(@NonNull ConstraintLayout root,
                                                 @NonNull CardView cardView,
                                                 @NonNull ImageView iconImage,
                                                 @NonNull RoundImageView appIcon,
                                                 @NonNull SpringLayout springLayout,
                                                 @NonNull SpringScrollView scrollView,
                                                 @NonNull ShortcutTagView tagView,
                                                 @NonNull TextView titleText,
                                                 @NonNull TextView sizeText,
                                                 @NonNull TextView versionText,
                                                 @NonNull TextView extraText,
                                                 @NonNull View extraView) {
        // Assigns ten fields from the arguments. extraText and extraView are not kept, so a
        // binding gives no access to those two views.
        this.rootLayout = root;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.appIcon = appIcon;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.tagView = tagView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.versionText = versionText;
    }
    
    /**
     * Returns the ConstraintLayout passed to the constructor, which bind obtains by casting its
     * rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Delegates with a null parent and no attachment, so the caller decides later where the root
   * goes.
   */
  @NonNull
  public static FragmentShortcutDetailInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so callers that attach
   * must pass a container.
   */
  @NonNull
  public static FragmentShortcutDetailInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root and not the
    // parent. bind needs that root both to find children and for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailInstallBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is written to id, so leaving the block by break reports exactly
    // the view whose search failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.appIcon;
      RoundImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SpringScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // tagView is the only custom tag widget in this layout. A layout whose view under this id is
      // not a ShortcutTagView fails with ClassCastException at this assignment, not with the
      // missing-view error.
      id = R.id.tagView;
      ShortcutTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The view with id actionText is required here under the local name extraText, but the
      // constructor drops it.
      id = R.id.actionText;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.extraView;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. titleText, sizeText, versionText and
      // extraText are all TextViews, so the compiler cannot catch a change to their order here.
      return new FragmentShortcutDetailInstallBinding((ConstraintLayout) rootView, cardView, iconImage, appIcon, springLayout, scrollView, tagView, titleText, sizeText, versionText, extraText, extraView);
    }
    // Reached only through break. If versionText is missing, for example, id is R.id.versionText
    // and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
