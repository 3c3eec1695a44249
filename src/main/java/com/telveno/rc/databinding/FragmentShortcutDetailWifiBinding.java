/*
 * Binds the WiFi detail shortcut layout, fragment_shortcut_detail_wifi. inflate builds the tree
 * and calls bind. bind checks fourteen children by id in a fixed order and throws a
 * NullPointerException at the first one missing. The constructor stores ten children plus the root
 * as public final fields. headerText, subheaderText, passwordLabel and extraView are required to
 * exist but are dropped. Unlike the other detail bindings, the TextView under R.id.actionText is
 * kept here as the actionText field.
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
 * 快捷方式 WiFi 详情页的 Fragment 布局。<br />
 * 对应布局文件: {@code fragment_shortcut_detail_wifi.xml}
 */
public final class FragmentShortcutDetailWifiBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    /** WiFi 图标图片区域容器 */
    @NonNull public final CardView cardView;
    /** WiFi 默认图标 */
    @NonNull public final ImageView wifiIcon;
    /** WiFi 图标圆形图片 */
    @NonNull public final RoundImageView iconView;
    /** SpringLayout 容器 */
    @NonNull public final SpringLayout springLayout;
    /** 滚动视图容器 */
    @NonNull public final SpringScrollView scrollView;
    /** WiFi 标题文字 */
    @NonNull public final TextView titleText;
    /** WiFi 状态文字 */
    @NonNull public final TextView statusText;
    /** WiFi 信号文字 */
    @NonNull public final TextView signalText;
    /** WiFi 密码文字 */
    @NonNull public final TextView passwordText;
    /** 操作按钮文字 */
    @NonNull public final TextView actionText;

    /**
     * 创建布局绑定实例。部分文字视图和最后的视图不保存为字段。
     */
    public FragmentShortcutDetailWifiBinding(@NonNull ConstraintLayout root,
                                              @NonNull CardView cardView,
                                              @NonNull ImageView wifiIcon,
                                              @NonNull RoundImageView iconView,
                                              @NonNull SpringLayout springLayout,
                                              @NonNull SpringScrollView scrollView,
                                              @NonNull TextView headerText,
                                              @NonNull TextView subheaderText,
                                              @NonNull TextView titleText,
                                              @NonNull TextView statusText,
                                              @NonNull TextView signalText,
                                              @NonNull TextView passwordLabel,
                                              @NonNull TextView passwordText,
                                              @NonNull TextView actionText,
                                              @NonNull View extraView) {
        // Only ten of the fourteen children are assigned. headerText, subheaderText and
        // passwordLabel are TextViews interleaved with the stored ones, so the argument order in
        // bind's constructor call decides which text ends up in titleText, signalText or
        // passwordText.
        this.rootLayout = root;
        this.cardView = cardView;
        this.wifiIcon = wifiIcon;
        this.iconView = iconView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.statusText = statusText;
        this.signalText = signalText;
        this.passwordText = passwordText;
        this.actionText = actionText;
    }

    /**
     * Returns the root ConstraintLayout given to the constructor, the one bind cast from rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static FragmentShortcutDetailWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView, so attaching requires a
   * real container.
   */
  @NonNull
  public static FragmentShortcutDetailWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses false for attachToRoot so that the returned view is the layout root. bind depends on
    // that for both its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailWifiBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break from this block always identifies the first
    // view that could not be found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.wifiIcon;
      ImageView wifiIcon = rootView.findViewById(id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The RoundImageView is found under the id riv but is stored as iconView. The layout id and
      // the field name differ, so both must be kept in step separately.
      id = R.id.riv;
      RoundImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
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

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheaderText;
      TextView subheaderText = rootView.findViewById(id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.signalText;
      TextView signalText = rootView.findViewById(id);
      if (signalText == null) {
        break missingId;
      }

      // passwordLabel must exist or bind fails, even though only passwordText is kept.
      id = R.id.passwordLabel;
      TextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.extraView;
      View extraView = rootView.findViewById(id);
      if (extraView == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. The eight TextViews here, from headerText
      // through actionText, are told apart only by position, so this order must match the
      // constructor exactly.
      return new FragmentShortcutDetailWifiBinding((ConstraintLayout) rootView, cardView, wifiIcon, iconView, springLayout, scrollView, headerText, subheaderText, titleText, statusText, signalText, passwordLabel, passwordText, actionText, extraView);
    }
    // Reached only via break. For example, a missing signalText leaves id set to R.id.signalText,
    // and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
