/*
 * Binds a create-shortcut row: bind checks that riv, labelView and dividerView exist under the
 * root and throws naming the first one absent, then builds the binding. The object keeps only the
 * root, so getRoot is the one view callers reach through it.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemShortcutCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView labelView, @NonNull View dividerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this id is read as an ImageView; a different view type under this id makes
      // the assignment throw ClassCastException.
      id = R.id.riv;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemShortcutCreateBinding((ConstraintLayout) rootView, iconView, labelView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
