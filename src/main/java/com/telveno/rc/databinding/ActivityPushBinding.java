/*
 * Declares a ViewBinding that holds no views and offers no inflate or bind methods.
 */
package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPushBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
