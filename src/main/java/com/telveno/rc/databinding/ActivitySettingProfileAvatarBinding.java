/*
 * Holds final references to the frame, list, title bar and two text views of one layout. It has
 * only a constructor and getRoot, so the caller supplies every view.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivitySettingProfileAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * springLayout and the first TextView are not stored. The textView field gets the textView2
   * argument and textView2 gets textView3, so each field is numbered one lower than its argument.
   */
  public ActivitySettingProfileAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.textView = textView2;
    this.textView2 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
