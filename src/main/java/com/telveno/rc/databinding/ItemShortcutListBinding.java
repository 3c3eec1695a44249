/*
 * Binds a shortcut list item whose root is a FrameLayout holding a ConstraintLayout, a card, two
 * images, an avatar, a tag view, two text lines, an overlay and a divider. bind fetches each child
 * by id in a fixed order, from layout to dividerView, and throws a NullPointerException naming the
 * first absent one. When all ten are found they go to the constructor, which stores every one in a
 * public final field next to the root.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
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

public final class ItemShortcutListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts to that type, not to ConstraintLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final View dividerView;

  /**
   * Filled from the riv id in bind.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * The ConstraintLayout with id layout, found below the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled from the checkbox id, so this ImageView is the view with id checkbox in the layout.
   */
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
   * The argument order differs from the field order: bind passes the views in lookup order, layout
   * first and dividerView last, so a new view must go in at the matching position in both places.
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

  @NonNull
  public static ItemShortcutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so a child nested under the
      // FrameLayout is still found.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The riv view is read as a plain ImageView and stored as iconView.
      id = R.id.riv;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The view under tagView must be a ShortcutTagView, or the assignment throws
      // ClassCastException.
      ShortcutTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast targets FrameLayout; a root of another type throws ClassCastException after all
      // ten lookups passed.
      return new ItemShortcutListBinding((FrameLayout) rootView, layout, cardView, imageView, iconView, avatarView, tagView, titleView, subtitleView, overlayView, dividerView);
    }
    // The id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
