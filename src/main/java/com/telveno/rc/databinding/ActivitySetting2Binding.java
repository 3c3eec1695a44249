package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds the views of the second settings screen. Of twenty ImageView arguments only the first and
 * the last are kept.
 */
public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PhotoOpenView photoOpenView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final RoundImageView roundImageView2;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView springScrollView;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  /**
   * With twenty ImageViews and ten ConstraintLayouts in a row, any change to the argument order
   * shifts which view each field gets, and the compiler cannot catch it because the types match.
   */
  public ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayout10,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull PhotoOpenView photoOpenView, @NonNull RoundImageView roundImageView,
      @NonNull RoundImageView roundImageView2, @NonNull SpringLayout springLayout,
      @NonNull SpringScrollView springScrollView, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    this.frameLayout = frameLayout;
    // imageView holds the first ImageView argument.
    this.imageView = imageView;
    // imageView2 holds the twentieth ImageView argument, not the second; imageView2 through
    // imageView19 are not kept.
    this.imageView2 = imageView20;
    this.photoOpenView = photoOpenView;
    // Both round image views are kept, in argument order.
    this.roundImageView = roundImageView;
    this.roundImageView2 = roundImageView2;
    this.springLayout = springLayout;
    this.springScrollView = springScrollView;
    this.titleBinding = titleBinding;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    // The last argument is a plain View and is kept as view.
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
