/*
 * Keeps direct references to the views of the add-friend shortcut layout,
 * fragment_shortcut_add_friend, so callers do not have to look them up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds fourteen children by id in a
 * fixed order, throws on the first one that is absent, and otherwise hands them all to the
 * constructor. The constructor stores every child except the hint icon as a public final field,
 * next to the root. getRoot returns the ConstraintLayout that bind received.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SideView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * 快捷方式"添加好友"的 Fragment 布局。<br />
 * 对应布局文件: {@code fragment_shortcut_add_friend.xml}
 */
public final class FragmentShortcutAddFriendBinding implements ViewBinding {
    
    /** 根布局容器 */
    @NonNull public final ConstraintLayout rootLayout;
    /** 内容区域容器 */
    @NonNull public final ConstraintLayout contentLayout;
    /** 搜索输入框 */
    @NonNull public final EditText searchInput;
    /** 视图组 */
    @NonNull public final Group friendGroup;
    /** 最近联系人列表 */
    @NonNull public final RecyclerView recentList;
    /** 筛选结果列表 */
    @NonNull public final RecyclerView searchList;
    /** 拉伸滚动层 */
    @NonNull public final SpringLayout scrollLayout;
    /** 拉伸滚动层 */
    @NonNull public final SpringLayout bottomLayout;
    /** 字母索引导航栏 */
    @NonNull public final SideView sideBar;
    /** 提示文字 */
    @NonNull public final TextView subtitleText;
    /** 标题文字 */
    @NonNull public final TextView titleText;
    /** 空结果占位文字 */
    @NonNull public final TextView emptyText;
    /** 分割线 */
    @NonNull public final View divider;
    /** 阴影视图 */
    @NonNull public final View shadowView;
    
    /**
     * 创建布局绑定实例。搜索提示图标不保存为字段。
     */
    public FragmentShortcutAddFriendBinding(@NonNull ConstraintLayout root,
                                             @NonNull ConstraintLayout contentLayout,
                                             @NonNull EditText searchInput,
                                             @NonNull Group friendGroup,
                                             @NonNull ImageView hintIcon,
                                             @NonNull RecyclerView recentList,
                                             @NonNull RecyclerView searchList,
                                             @NonNull SpringLayout scrollLayout,
                                             @NonNull SpringLayout bottomLayout,
                                             @NonNull SideView sideBar,
                                             @NonNull TextView subtitleText,
                                             @NonNull TextView titleText,
                                             @NonNull TextView emptyText,
                                             @NonNull View divider,
                                             @NonNull View shadowView) {
        // Each field is final and set only here, so a binding stays tied to the one view tree it
        // was built from. A re-inflated layout needs a new binding. root becomes rootLayout, and
        // the hintIcon argument is not assigned to anything.
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.friendGroup = friendGroup;
        this.recentList = recentList;
        this.searchList = searchList;
        this.scrollLayout = scrollLayout;
        this.bottomLayout = bottomLayout;
        this.sideBar = sideBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.divider = divider;
        this.shadowView = shadowView;
    }
    
    /**
     * Returns the ConstraintLayout that bind cast from its rootView argument. For a binding made
     * by inflate this is the layout's own root, never the parent passed to inflate.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Passes a null parent and false, so the inflated root is not attached to anything and receives
   * no LayoutParams from a container.
   */
  @NonNull
  public static FragmentShortcutAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentShortcutAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller wants attachment. With true,
    // LayoutInflater returns the parent rather than the new root, and bind must receive the layout
    // root to find its children and cast it. The parent, when given, still supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.fragment_shortcut_add_friend, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attachToRoot true, while root
      // still refers to the inflated layout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentShortcutAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves id naming the first missing view, and the code after the block reports that
    // one view only.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.friendGroup;
      Group friendGroup = rootView.findViewById(id);
      if (friendGroup == null) {
        break missingId;
      }

      // The hint icon must be present or bind fails, although the constructor discards it.
      // Removing it from the layout means removing this check as well.
      id = R.id.hintIcon;
      ImageView hintIcon = rootView.findViewById(id);
      if (hintIcon == null) {
        break missingId;
      }

      // recentList and searchList are both RecyclerViews. Their order here must match the
      // constructor's parameter order, because a swap would still compile.
      id = R.id.recentList;
      RecyclerView recentList = rootView.findViewById(id);
      if (recentList == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      SpringLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      SpringLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideView sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The arguments follow the
      // constructor's order, in which several parameters share a type, for example three TextViews
      // and two SpringLayouts.
      return new FragmentShortcutAddFriendBinding((ConstraintLayout) rootView, contentLayout, searchInput, friendGroup, hintIcon, recentList, searchList, scrollLayout, bottomLayout, sideBar, subtitleText, titleText, emptyText, divider, shadowView);
    }
    // Reached only through a break. For example, if emptyText is absent, id still holds
    // R.id.emptyText, and getResourceName turns it into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
