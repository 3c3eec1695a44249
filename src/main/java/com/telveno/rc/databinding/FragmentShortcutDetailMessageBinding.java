/*
 * Binds the message detail shortcut layout, fragment_shortcut_detail_message. inflate builds the
 * tree and calls bind. bind searches for twelve children by id in a fixed order and throws at the
 * first absent one. The constructor keeps ten children and the root as public final fields. The
 * TextView under R.id.actionText and the View under R.id.extraView are required but not stored.
 * Six of the constructor's parameters are TextViews in a row, so their order in bind's constructor
 * call decides which view each field ends up holding.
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
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * 快捷方式短信详情页的 Fragment 布局。<br />
 * 对应布局文件: {@code fragment_shortcut_detail_message.xml}
 */
public final class FragmentShortcutDetailMessageBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    /** 图标图片区域容器 */
    @NonNull public final CardView cardView;
    /** 默认图标 */
    @NonNull public final ImageView avatarImage;
    /** 圆形头像图片 */
    @NonNull public final RoundImageView avatarView;
    /** SpringLayout 容器 */
    @NonNull public final SpringLayout springLayout;
    /** 滚动视图容器 */
    @NonNull public final SpringScrollView scrollView;
    /** 标题文字 */
    @NonNull public final TextView titleText;
    /** 时间文字 */
    @NonNull public final TextView timeText;
    /** 短信内容文字 */
    @NonNull public final TextView contentText;
    /** 发送者文字 */
    @NonNull public final TextView senderText;
    /** 次数文字 */
    @NonNull public final TextView countText;
    
    /**
     * 创建布局绑定实例。第五个文字视图和最后的视图不保存为字段。
     */
    public FragmentShortcutDetailMessageBinding(@NonNull ConstraintLayout root,
                                                 @NonNull CardView cardView,
                                                 @NonNull ImageView avatarImage,
                                                 @NonNull RoundImageView avatarView,
                                                 @NonNull SpringLayout springLayout,
                                                 @NonNull SpringScrollView scrollView,
                                                 @NonNull TextView titleText,
                                                 @NonNull TextView timeText,
                                                 @NonNull TextView contentText,
                                                 @NonNull TextView senderText,
                                                 @NonNull TextView extraText,
                                                 @NonNull TextView countText,
                                                 @NonNull View extraView) {
        // The TextView passed as extraText, fifth of the six TextView parameters, sits between
        // senderText and countText but is skipped here. An argument list shifted by one would put
        // the wrong view in countText without any compile error.
        this.rootLayout = root;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.senderText = senderText;
        this.countText = countText;
    }

    /**
     * Returns the ConstraintLayout that bind cast from rootView, the same object inflate produced.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Uses a null parent and no attachment, so the root comes back detached.
   */
  @NonNull
  public static FragmentShortcutDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentShortcutDetailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses false for attachToRoot so that root is the inflated layout itself. With true,
    // LayoutInflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailMessageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets a break carry the id of the first missing view out
    // of the block.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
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

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.senderText;
      TextView senderText = rootView.findViewById(id);
      if (senderText == null) {
        break missingId;
      }

      // The actionText lookup comes before countText, matching the constructor, where extraText
      // precedes countText.
      id = R.id.actionText;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.extraView;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The six TextViews here must stay in
      // the constructor's order: titleText, timeText, contentText, senderText, extraText,
      // countText.
      return new FragmentShortcutDetailMessageBinding((ConstraintLayout) rootView, cardView, avatarImage, avatarView, springLayout, scrollView, titleText, timeText, contentText, senderText, extraText, countText, extraView);
    }
    // Reached only by break. For example, a missing contentText leaves id at R.id.contentText,
    // whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
