/*
 * Inflates and binds a scrolling banner item in one step: inflate builds the layout from a literal
 * layout id with no parent and checks that an icon and a text view exist. It throws an exception
 * naming the first missing id; otherwise it wraps the root with the text view.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVipScrollBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public ItemVipScrollBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is not attached to anything,
    // and the layout_ attributes of its top element are not turned into layout params here.
    View root = inflater.inflate(2131493086, null, false);
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // The icon is required for inflate to succeed; without it, control jumps to the throw below.
      id = 2131296573;
      ImageView iconView = (ImageView) root.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297012;
      TextView textView = (TextView) root.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemVipScrollBannerBinding((ConstraintLayout) root, iconView, textView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
