/*
 * Wraps a view tree whose root is a ConstraintLayout and which contains a Banner2 with id banner.
 * bind is the only factory: it takes an already inflated view rather than inflating one, so the
 * caller handles inflation and attachment.
 */
package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.melvitix.tools.widget.banner.Banner2;

public final class ViewFriendRequest3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner2 banner;

  public ViewFriendRequest3Binding(@NonNull ConstraintLayout rootView, @NonNull Banner2 banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendRequest3Binding bind(@NonNull View rootView) {
    int id;
    // If the banner lookup fails, control leaves the block and the exception names R.id.banner by
    // its resource name; the root must also be a ConstraintLayout or the cast throws.
    missingId: {
      id = R.id.banner;
      Banner2 banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new ViewFriendRequest3Binding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
