package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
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
 * Holds the views of the profile settings screen. Four TextViews are passed but only the last two
 * are kept.
 */
public final class ActivitySettingProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PhotoOpenView photoOpenView;

  @NonNull
  public final RoundImageView roundImageView;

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
  public final View view;

  /**
   * The argument order must match the callers because the four TextViews can be told apart only by
   * position.
   */
  public ActivitySettingProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull PhotoOpenView photoOpenView, @NonNull RoundImageView roundImageView,
      @NonNull SpringLayout springLayout, @NonNull SpringScrollView springScrollView,
      @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View view) {
    this.rootLayout = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.photoOpenView = photoOpenView;
    this.roundImageView = roundImageView;
    this.springLayout = springLayout;
    this.springScrollView = springScrollView;
    this.titleBinding = titleBinding;
    // textView holds the third TextView argument and textView2 holds the fourth; the first two
    // TextViews are not kept.
    this.textView = textView3;
    this.textView2 = textView4;
    // The trailing plain View is kept as view.
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
