package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept. The icon, label and divider arguments are required but never stored, so
 * callers can reach them only through the root.
 */
public final class ItemShortcutCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemShortcutCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView labelView, @NonNull View dividerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
