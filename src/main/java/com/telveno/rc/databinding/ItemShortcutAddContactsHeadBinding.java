package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the contacts header row. The constructor takes twelve views but keeps only
 * seven; the banner, message and details views are accepted and then dropped.
 */
public final class ItemShortcutAddContactsHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final Group group;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Parameter order is not field order. Both groups come before the avatar, so callers must pass
   * arguments by position exactly as declared.
   */
  public ItemShortcutAddContactsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull Group secondGroup, @NonNull ImageView bannerView,
      @NonNull ImageView avatarView, @NonNull TextView messageView,
      @NonNull TextView secondMessageView, @NonNull TextView details_01View,
      @NonNull TextView details_02View, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.group = group;
    this.secondGroup = secondGroup;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
