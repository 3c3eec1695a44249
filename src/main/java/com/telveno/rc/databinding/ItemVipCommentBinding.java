/*
 * Binds a VIP comment row made of an avatar, a badge image, a name and a content text. bind looks
 * up the four children in that order, three by literal ids and the last by R.id.tvName. It throws
 * a NullPointerException naming the first absent one. When all are found, the constructor stores
 * each view in the field with the same name as its parameter.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemVipCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  /**
   * Argument order is avatar, badge, name, content, matching the order of the lookups in bind.
   */
  public ItemVipCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatarView, @NonNull ImageView badgeView,
      @NonNull TextView nameView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // Literal ids must equal the ids in the layout resource; a stale value makes the lookup
      // return null and bind throw.
      id = 2131296611;
      RoundImageView avatarView = (RoundImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131296677;
      ImageView badgeView = (ImageView) rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = 2131297065;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The content text comes from the tvName id, while nameView above comes from a literal id;
      // keep this pairing when changing the layout.
      id = R.id.tvName;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups passed.
      return new ItemVipCommentBinding((ConstraintLayout) rootView, avatarView, badgeView, nameView,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
