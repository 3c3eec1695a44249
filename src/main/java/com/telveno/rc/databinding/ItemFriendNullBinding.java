/*
 * Wraps an already-found LinearLayout root with its Group and title TextView, and instances are
 * built only through the public constructor.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemFriendNullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView title;

  /**
   * The image and summary arguments are required to be non-null but are not stored, so callers
   * cannot reach them through this object.
   */
  public ItemFriendNullBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull ImageView image, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
