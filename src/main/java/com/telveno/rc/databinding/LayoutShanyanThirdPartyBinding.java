/*
 * Wraps a LinearLayout root and exposes a logo ImageView; instances come only from the
 * constructor, which the caller gives the root, the logo and a label TextView.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutShanyanThirdPartyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logoView;

  public LayoutShanyanThirdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
