package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * Binding for a friend row. The avatar is a RoundImageView, and the divider is typed as a plain
 * View.
 */
public final class ItemShortcutAddFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View divider;

  /**
   * The parameter names differ from the field names. imageView becomes avatarView and dividerView
   * becomes divider.
   */
  public ItemShortcutAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageView, @NonNull TextView nameView, @NonNull TextView statusView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarView = imageView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.divider = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
