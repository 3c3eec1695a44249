package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.OpenLayout;
import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.main.MainRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of the main screen. Guidelines, the round image, the spring layout and the first
 * ImageView are accepted but not kept.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final OpenLayout openLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MainRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The argument order must match the callers exactly because several parameters share a type and
   * are told apart only by position.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull OpenLayout openLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull RoundImageView roundImageView, @NonNull MainRecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.openLayout = openLayout;
    // The imageView field holds the second ImageView argument, imageView2.
    this.imageView = imageView2;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
