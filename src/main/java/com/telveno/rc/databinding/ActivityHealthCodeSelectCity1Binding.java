package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the second city selection screen's views. Like the first one but without a
 * SideView.
 */
public final class ActivityHealthCodeSelectCity1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final View bottomDivider;

  /**
   * iconImage is not stored. Each remaining argument maps straight onto its field.
   */
  public ActivityHealthCodeSelectCity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameLayout,
      @NonNull ImageView iconImage, @NonNull RecyclerView cityList,
      @NonNull ViewTitleBinding titleBar, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.frameLayout = frameLayout;
    this.cityList = cityList;
    this.titleBar = titleBar;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Always returns the constructor's rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
