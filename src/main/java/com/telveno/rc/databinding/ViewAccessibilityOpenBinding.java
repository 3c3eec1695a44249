/*
 * Holds an accessibility prompt view: a ConstraintLayout root with a GifViewForAccessibility, a
 * title and an action text. It has only a constructor and getRoot, so the caller finds the
 * children and passes them in.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.GifViewForAccessibility;

public final class ViewAccessibilityOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final GifViewForAccessibility gifView;

  @NonNull
  public final TextView titleView;

  /**
   * The fifth argument, authorizeView, becomes the actionView field, so callers must pass the
   * action text in that position and not in the messageView or detailView slots.
   */
  public ViewAccessibilityOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifViewForAccessibility gifView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView authorizeView, @NonNull TextView detailView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.titleView = titleView;
    this.actionView = authorizeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
