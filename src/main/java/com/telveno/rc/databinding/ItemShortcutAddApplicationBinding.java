/*
 * Wraps a ConstraintLayout root with a RoundImageView icon and a label TextView, exposing the
 * label as the field tv. bind checks R.id.icon, then R.id.label, and throws NullPointerException
 * naming the first one absent.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemShortcutAddApplicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView tv;

  /**
   * The label argument is stored in tv.
   */
  public ItemShortcutAddApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutAddApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      // The icon must be a RoundImageView; a view of another class with this id throws
      // ClassCastException at this assignment.
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemShortcutAddApplicationBinding((ConstraintLayout) rootView, icon, label);
    }
    // id is the R.id constant of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
