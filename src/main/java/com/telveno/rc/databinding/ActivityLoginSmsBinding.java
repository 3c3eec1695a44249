package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;

/**
 * Holds the views of the SMS login screen. Some constructor arguments are accepted but not stored
 * in any field.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final PhoneEditText phoneEditText;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The order of arguments fixes which view lands in which field, so reordering them changes the
   * wiring silently.
   */
  public ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull PhoneEditText phoneEditText, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    // The field imageView3 takes the imageView4 argument; the imageView3 argument is not kept.
    this.imageView3 = imageView4;
    this.phoneEditText = phoneEditText;
    this.titleBinding = titleBinding;
    // textView and textView2 take the third and fourth TextView arguments; the first two TextViews
    // are not kept.
    this.textView = textView3;
    this.textView2 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
