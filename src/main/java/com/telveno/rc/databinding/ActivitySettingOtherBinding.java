package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SwitchView;

/**
 * Holds the views of the other settings screen. The linear layout and the second switch argument
 * are not kept.
 */
public final class ActivitySettingOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final SwitchView switchView2;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  /**
   * Three SwitchViews share a type, so only position decides which one is which.
   */
  public ActivitySettingOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull SwitchView switchView, @NonNull SwitchView switchView2,
      @NonNull SwitchView switchView3, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    // switchView holds the first SwitchView argument.
    this.switchView = switchView;
    // switchView2 holds the third SwitchView argument; the second one is dropped.
    this.switchView2 = switchView3;
    this.titleBinding = titleBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
