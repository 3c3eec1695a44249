/*
 * Binds an accessibility authorization view with a title, a message, an action text, a detail text
 * and a divider. bind looks up the five children by literal ids in that order and throws a
 * NullPointerException naming the first absent one. When all are found, the constructor stores the
 * title, message, action and detail text views in public fields next to the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAccessibilityAuthorizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * The authorizeView argument is stored as actionView, so the public name differs from the lookup
   * variable in bind.
   */
  public ViewAccessibilityAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView authorizeView,
      @NonNull TextView detailView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = authorizeView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccessibilityAuthorizeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // Each literal id must match the layout resource; a mismatch makes that lookup return null
      // and bind throw, naming the id.
      id = 2131297046;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297061;
      TextView messageView = (TextView) rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131297065;
      TextView authorizeView = (TextView) rootView.findViewById(id);
      if (authorizeView == null) {
        break missingId;
      }

      id = 2131297146;
      TextView detailView = (TextView) rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      // A missing divider makes bind throw just like a missing text view.
      id = 2131297181;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ViewAccessibilityAuthorizeBinding((ConstraintLayout) rootView, titleView,
          messageView, authorizeView, detailView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
