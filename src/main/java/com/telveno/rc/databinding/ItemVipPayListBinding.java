/*
 * Binds a VIP payment option row: an icon, a label, a price, a subtitle, a title, an original
 * price, a tag text and a divider. bind finds the eight children in that order, the first by
 * R.id.riv and the rest by literal ids. It throws a NullPointerException naming the first absent
 * one. When all exist, the constructor stores the icon, price, subtitle, tag, title, original
 * price and divider in public final fields next to the root.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemVipPayListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView originalPriceView;

  /**
   * The parameters follow lookup order, which differs from field order: originalPriceView comes
   * before tagView, and dividerView is stored in the divider field.
   */
  public ItemVipPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iconView, @NonNull TextView labelView, @NonNull TextView priceView,
      @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull TextView originalPriceView, @NonNull TextView tagView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.divider = dividerView;
    this.originalPriceView = originalPriceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // The riv view must be a RoundImageView or this cast throws ClassCastException.
      id = R.id.riv;
      RoundImageView iconView = (RoundImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // Each literal id from here on must match the layout; any mismatch makes that lookup return
      // null and bind throw, naming the id.
      id = 2131297013;
      TextView labelView = (TextView) rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131297106;
      TextView priceView = (TextView) rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131297117;
      TextView subtitleView = (TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131297139;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The view with this id is passed as originalPriceView, and the view with the next id as
      // tagView; swapping them in the constructor call would bind each field to the other view.
      id = 2131297140;
      TextView originalPriceView = (TextView) rootView.findViewById(id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = 2131297146;
      TextView tagView = (TextView) rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131297179;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must keep constructor order; the compiler cannot catch a swap between two
      // TextView arguments such as subtitleView and titleView.
      return new ItemVipPayListBinding((ConstraintLayout) rootView, iconView, labelView, priceView,
          subtitleView, titleView, originalPriceView, tagView, divider);
    }
    // The exception message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
