/*
 * Builds a holder for a layout with an icon, a label and a divider, and exposes the root and the
 * divider. bind requires all three child views. It checks icon, label and divider in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemFriendAdd3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    public ItemFriendAdd3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView label,
                                  @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemFriendAdd3Binding bind(@NonNull View rootView) {
    int id;
    // If icon is found but label is not, the block breaks with id equal to R.id.label, and the
    // throw below names that entry.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the cast requires a ConstraintLayout
      // root.
      return new ItemFriendAdd3Binding((ConstraintLayout) rootView, icon, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
