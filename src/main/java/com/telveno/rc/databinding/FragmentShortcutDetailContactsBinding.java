/*
 * Binds the contact detail shortcut layout, fragment_shortcut_detail_contacts. inflate builds the
 * tree and calls bind. bind checks eleven children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The constructor keeps nine of the
 * children plus the root as public final fields. The TextView under R.id.actionText and the View
 * under R.id.extraView are required to exist but are not stored, so code that needs them must look
 * them up itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * 快捷方式联系人详情页的 Fragment 布局。<br />
 * 对应布局文件: {@code fragment_shortcut_detail_contacts.xml}
 */
public final class FragmentShortcutDetailContactsBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    /** 头像图片区域容器 */
    @NonNull public final CardView cardView;
    /** 默认头像图标 */
    @NonNull public final ImageView avatarImage;
    /** 头像圆形图片 */
    @NonNull public final RoundImageView roundAvatar;
    /** 联系人列表 */
    @NonNull public final RecyclerView contactList;
    /** SpringLayout 容器 */
    @NonNull public final SpringLayout springLayout;
    /** 滚动视图容器 */
    @NonNull public final SpringScrollView scrollView;
    /** 联系人姓名文字 */
    @NonNull public final TextView nameText;
    /** 联系人电话文字 */
    @NonNull public final TextView phoneText;
    /** 联系人备注文字 */
    @NonNull public final TextView detailText;
    
    /**
     * 创建布局绑定实例。最后一个文字视图和视图不保存为字段。
     */
    public FragmentShortcutDetailContactsBinding(@NonNull ConstraintLayout root,
                                                  @NonNull CardView cardView,
                                                  @NonNull ImageView avatarImage,
                                                  @NonNull RoundImageView roundAvatar,
                                                  @NonNull RecyclerView contactList,
                                                  @NonNull SpringLayout springLayout,
                                                  @NonNull SpringScrollView scrollView,
                                                  @NonNull TextView nameText,
                                                  @NonNull TextView phoneText,
                                                  @NonNull TextView detailText,
                                                  @NonNull TextView extraText,
                                                  @NonNull View extraView) {
        // root is stored as rootLayout. extraText and extraView are received but not assigned, so
        // this binding offers no way to reach them afterwards.
        this.rootLayout = root;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.roundAvatar = roundAvatar;
        this.contactList = contactList;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailText = detailText;
    }
    
    /**
     * Returns the ConstraintLayout cast from bind's rootView, which is the inflated layout root
     * when inflate was used.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Inflates with no parent, so the root is detached and has no container-derived LayoutParams.
   */
  @NonNull
  public static FragmentShortcutDetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentShortcutDetailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. bind relies
    // on that to search the right tree and to cast the root.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast in the constructor call throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentShortcutDetailContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the id of the first
    // missing view to the error code below.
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

      id = R.id.roundAvatar;
      RoundImageView roundAvatar = rootView.findViewById(id);
      if (roundAvatar == null) {
        break missingId;
      }

      id = R.id.contactList;
      RecyclerView contactList = rootView.findViewById(id);
      if (contactList == null) {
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

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The view under id actionText is held locally as extraText. Renaming that id in the layout
      // breaks this lookup even though no field uses the name.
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

      // Reached only when all eleven views were found. nameText, phoneText, detailText and
      // extraText are all TextViews, so their position in this argument list is all that tells
      // them apart.
      return new FragmentShortcutDetailContactsBinding((ConstraintLayout) rootView, cardView, avatarImage, roundAvatar, contactList, springLayout, scrollView, nameText, phoneText, detailText, extraText, extraView);
    }
    // Reached only by a break. For example, a missing phoneText leaves id equal to R.id.phoneText,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
