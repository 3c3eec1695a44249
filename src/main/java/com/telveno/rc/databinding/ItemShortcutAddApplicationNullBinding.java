package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root of an empty shortcut application item; the image and summary arguments are
 * required but dropped.
 */
public final class ItemShortcutAddApplicationNullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemShortcutAddApplicationNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView summary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
