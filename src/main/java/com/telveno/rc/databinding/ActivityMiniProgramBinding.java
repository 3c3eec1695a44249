package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of the mini program list screen; every argument is kept in a field of the same
 * name.
 */
public final class ActivityMiniProgramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored unchanged, one field each.
   */
  public ActivityMiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.titleBinding = titleBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
