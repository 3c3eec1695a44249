/*
 * Holds final references to the views of a settings layout with two switches and a title bar. It
 * has only a constructor and getRoot, so the caller must supply every view.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.SwitchView;

public final class ActivitySettingOtherPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final SwitchView switchView2;

  @NonNull
  public final ViewTitleBinding titleBinding;

  /**
   * The LinearLayout argument is accepted but not stored. Every other argument goes to the field
   * of the same name.
   */
  public ActivitySettingOtherPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull SwitchView switchView, @NonNull SwitchView switchView2,
      @NonNull ViewTitleBinding titleBinding) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.switchView = switchView;
    this.switchView2 = switchView2;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
