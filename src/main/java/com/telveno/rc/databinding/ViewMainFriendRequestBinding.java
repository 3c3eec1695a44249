/*
 * Groups the views of a friend request item: a ConstraintLayout root, a RoundImageView avatar and
 * two text views. No lookup happens here, so callers find the views themselves and pass them in
 * parameter order.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ViewMainFriendRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ViewMainFriendRequestBinding(@NonNull ConstraintLayout rootView, @NonNull CardView view,
      @NonNull RoundImageView avatarImage, @NonNull TextView friendRequest,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
