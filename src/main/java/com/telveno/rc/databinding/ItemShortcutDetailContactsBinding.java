/*
 * Binds a contact detail row made of a title, a subtitle and a divider. bind looks them up under
 * the root in that order and jumps to the throw on the first one that is missing. Otherwise it
 * passes all three, with the root cast to ConstraintLayout, to the constructor.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutDetailContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ItemShortcutDetailContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutDetailContactsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // The title field is filled from the tvName id and the subtitle from tvPhone, so the field
      // names do not match the layout ids.
      id = R.id.tvName;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      // The divider id is a literal rather than an R.id constant, so it must stay equal to the id
      // in the layout resources; a mismatch makes findViewById return null and bind throw.
      id = 2131297179;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemShortcutDetailContactsBinding((ConstraintLayout) rootView, titleView,
          subtitleView, divider);
    }
    // getResourceName throws Resources.NotFoundException instead of returning when the id has no
    // resource entry, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
