/*
 * Inflates or binds the item_health_code_select_city1 layout, exposing a city-name TextView and a
 * plain-View divider beneath a ConstraintLayout root. Both inflate overloads hand the new root to
 * bind. bind looks up the text view and then the divider, and either returns the wrapper or throws
 * NullPointerException with the resource name of the first id not found.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemHealthCodeSelectCity1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View divider;

  public ItemHealthCodeSelectCity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityName, @NonNull View divider) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any already-inflated view as well as on the root produced by inflate.
   */
  @NonNull
  public static ItemHealthCodeSelectCity1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order matters for the message: the city-name id is checked first and reported first.
    missingId: {
      id = 2131297012;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = 2131297179;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemHealthCodeSelectCity1Binding((ConstraintLayout) rootView, cityName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHealthCodeSelectCity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCodeSelectCity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view the item root that bind expects, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_health_code_select_city1, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
