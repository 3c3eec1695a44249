package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a FrameLayout. It exposes just two of the views it receives.
 */
public final class ViewFloat1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * secondImage, view and view2 are taken only to match the call signature and are dropped.
   */
  public ViewFloat1Binding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView secondImage, @NonNull TextView secondText, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
