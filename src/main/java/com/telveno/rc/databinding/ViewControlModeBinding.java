/*
 * Holds typed references to the views of the view_control_mode layout. The static inflate method
 * inflates that layout with no parent and looks up four child views by id in a fixed order. It
 * hands them, with the root, to the constructor, and throws instead of building a binding if any
 * lookup returns null.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ViewControlModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given: the first text goes to tvStatus and the second to tvTitle.
   */
  public ViewControlModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.iv0 = firstImage;
    this.iv1 = secondImage;
    this.tvStatus = firstText;
    this.tvTitle = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not applied and the returned root is
    // detached; the cast further down assumes the root is a ConstraintLayout.
    View rootView = inflater.inflate(R.layout.view_control_mode, null, false);
    // id is reassigned before each lookup, so after a break it holds the id that was not found;
    // e.g. if secondImage is absent, the exception message names that id.
    int id;
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new ViewControlModeBinding((ConstraintLayout) rootView, firstImage, secondImage,
          firstText, secondText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
