/*
 * Binds a friend row with an avatar, two text lines and a separator view. bind looks up
 * avatarView, tvName, tvPhone and v in that order under the root and throws on the first one that
 * is missing. Otherwise it hands all four views to the constructor, which stores each one in a
 * public final field.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemShortcutAddFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View v;

  /**
   * Parameter names differ from field names: imageView goes to avatarView, nameView to tvName,
   * statusView to tvPhone and dividerView to v, so match arguments by position when adding a view.
   */
  public ItemShortcutAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageView, @NonNull TextView nameView, @NonNull TextView statusView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarView = imageView;
    this.tvName = nameView;
    this.tvPhone = statusView;
    this.v = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      // findViewById is generic, so this assignment compiles without a cast but throws
      // ClassCastException if the view with this id is not a RoundImageView.
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // The separator is required too; a layout without an id of v makes bind throw here.
      id = R.id.v;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemShortcutAddFriendBinding((ConstraintLayout) rootView, imageView, nameView, statusView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
