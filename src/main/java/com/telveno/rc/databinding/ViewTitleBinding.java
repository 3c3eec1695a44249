/*
 * Binds a title bar layout rooted in a ConstraintLayout and exposes a separator view, an icon
 * image, and title and subtitle texts. bind checks five child ids in a fixed order and passes the
 * views to the constructor. It throws a NullPointerException naming the first id it cannot find.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
      @NonNull ImageView iconImage, @NonNull ImageView extraImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for the error: the first missing id in this sequence is the one
      // reported, because id is overwritten before each lookup.
      id = R.id.separatorView;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // The icon is looked up under the secondImage id, not an id of its own name.
      id = R.id.secondImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // extraImage is required: a tree without it fails here even if every other view is present.
      id = R.id.extraImage;
      ImageView extraImage = rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewTitleBinding((ConstraintLayout) rootView, separatorView, iconImage, extraImage,
          titleText, subtitleText);
    }
    // getResources on the root resolves the stored id to a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
