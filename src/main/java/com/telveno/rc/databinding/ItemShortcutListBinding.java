package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.shortcut.ShortcutTagView;

/**
 * Item for the shortcut list. The root is a FrameLayout, and the inner ConstraintLayout is exposed
 * separately as layout.
 */
public final class ItemShortcutListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ShortcutTagView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView cardView;

  /**
   * Eleven views are taken by position. Several share a type (four ImageView-like views, two
   * TextViews, two plain Views), so a misordered call still compiles.
   */
  public ItemShortcutListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull ImageView iconView, @NonNull RoundImageView avatarView,
      @NonNull ShortcutTagView tagView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull View overlayView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.layout = layout;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
