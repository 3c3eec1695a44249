/*
 * Inflates or binds the item_health_code layout and exposes its ConstraintLayout root with an
 * icon, a LinearLayout container and two TextViews. Both inflate overloads end in bind, which
 * finds the four children in a fixed order. bind throws NullPointerException naming the first id
 * it could not find. The one-argument inflate passes a null parent and false, so the resulting
 * root is detached and carries no parent-derived layout parameters.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemHealthCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The constructor takes icon before container, unlike the field declaration order; bind passes
   * arguments in constructor order.
   */
  public ItemHealthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView icon, @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296573;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296708;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131297012;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131297072;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Returns only after all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHealthCodeBinding((ConstraintLayout) rootView, icon, container, title, value);
    }
    // id names the failed lookup: if the icon is found but the container is not, the second id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root,
    // which is then added by hand only when asked. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_health_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child fails here even
    // after the root was added.
    return bind(root);
  }
}
