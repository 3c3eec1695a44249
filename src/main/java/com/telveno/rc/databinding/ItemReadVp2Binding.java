/*
 * Wraps a ConstraintLayout root with a single TextView found by id. bind returns the wrapper, or
 * throws NullPointerException with the id's resource name if the text view is absent.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemReadVp2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public ItemReadVp2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadVp2Binding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by name.
    int id;
    // Only one id is assigned, so the error always names it.
    missingId: {
      id = 2131297012;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // text is non-null here; the root must be a ConstraintLayout or the cast throws.
      return new ItemReadVp2Binding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
