/*
 * Wraps a ConstraintLayout root with a RoundImageView and a selection ImageView. bind finds
 * R.id.ivSelected first and R.id.riv second, then passes them to the constructor, which stores
 * them under riv and ivSelected. A missing child ends in NullPointerException naming its id.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemSettingProfileAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final ImageView ivSelected;

  /**
   * The frame image comes first and the round image second, and they are stored crosswise to that
   * order: riv gets the second argument and ivSelected the first.
   */
  public ItemSettingProfileAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarFrame, @NonNull RoundImageView avatar) {
    this.rootView = rootView;
    this.riv = avatar;
    this.ivSelected = avatarFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingProfileAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.ivSelected is checked first, so it is the id reported when both views are absent.
      id = R.id.ivSelected;
      ImageView avatarFrame = rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the R.id.ivSelected view first, then the
      // R.id.riv view.
      return new ItemSettingProfileAvatarBinding((ConstraintLayout) rootView, avatarFrame, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
