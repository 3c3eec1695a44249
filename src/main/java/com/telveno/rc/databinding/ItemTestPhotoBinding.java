/*
 * Binds a test row holding one photo ImageView: bind looks it up by a literal id, throws naming
 * that id when the view is absent, and otherwise returns a binding that keeps the root and the
 * photo.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTestPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoView;

  public ItemTestPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // This literal must match the photo view's id in the layout; otherwise findViewById yields
      // null and control jumps to the throw.
      id = 2131296573;
      ImageView photoView = (ImageView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTestPhotoBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
