package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root of a friend section title; the summary and title arguments are required but
 * discarded.
 */
public final class ItemFriendTitle3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemFriendTitle3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
