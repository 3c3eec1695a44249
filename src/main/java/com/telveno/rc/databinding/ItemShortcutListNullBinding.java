/*
 * Binds an empty-list placeholder with an icon, a details line and a message. bind requires riv,
 * detailsView and messageView under the root and throws naming the first missing id. The resulting
 * object exposes the icon and the message next to the root.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutListNullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  /**
   * The third argument, detailsView, comes before messageView in the argument order, following the
   * lookup order in bind.
   */
  public ItemShortcutListNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView detailsView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutListNullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // detailsView is checked like the other two views, so a layout without it makes bind throw
      // here.
      id = R.id.detailsView;
      TextView detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemShortcutListNullBinding((ConstraintLayout) rootView, iconView, detailsView, messageView);
    }
    // The message names whichever id was assigned last before the break, which is the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
