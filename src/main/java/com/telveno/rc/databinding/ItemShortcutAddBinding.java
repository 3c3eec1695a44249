package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * Holds a shortcut item with its round icon and a label.
 */
public final class ItemShortcutAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Both views are stored as given; this class has no bind method to look them up.
   */
  public ItemShortcutAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
