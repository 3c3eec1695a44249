/*
 * Holds direct references to the views of one screen layout so callers can use them without
 * repeated lookups. It has only a constructor and getRoot, so whoever builds it must find and pass
 * every view itself, and the final fields never change after construction.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Each argument is stored unchanged in the field of the same role, and rootView becomes the
   * value getRoot returns.
   */
  public ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootLayout = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleBinding = titleBinding;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
