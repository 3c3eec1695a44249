package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BeatCardView;

/**
 * Holds the views of one main content card; the root must be a BeatCardView.
 */
public final class ItemMainContentBinding implements ViewBinding {
  @NonNull
  public final BeatCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * All four child views are kept alongside the root, with no bind method to look them up here.
   */
  public ItemMainContentBinding(@NonNull BeatCardView rootView, @NonNull ImageView icon,
      @NonNull TextView summary, @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
