/*
 * Checks that a ConstraintLayout root contains R.id.image and R.id.summary children and wraps only
 * the root. bind requires both children but does not store them, so getRoot is the only view the
 * wrapper exposes.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutAddApplicationNullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * image and summary must be non-null but are discarded.
   */
  public ItemShortcutAddApplicationNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView summary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutAddApplicationNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is checked before summary, which decides the reported id when both are absent.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      return new ItemShortcutAddApplicationNullBinding((ConstraintLayout) rootView, image, summary);
    }
    // If the resources do not know the id, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
