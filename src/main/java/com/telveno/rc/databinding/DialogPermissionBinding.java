/*
 * Builds a typed handle on a dialog layout whose root is a FrameLayout, exposing its confirm,
 * description and title text views. bind checks eleven views by id in a fixed order before it
 * constructs the object, so the layout must contain every one of them. inflate feeds the newly
 * inflated root to bind, and the one-argument form does the same with no parent.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * A view binding class for the layout resource {@code dialog_permission.xml}.
 */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches bind's lookup order; eight TextView parameters sit together and
     * would compile if swapped, so a caller building one by hand must keep the same sequence.
     */
    public DialogPermissionBinding(@NonNull FrameLayout root, @NonNull ImageView iconImage,
            @NonNull ImageView closeImage, @NonNull TextView firstItemText,
            @NonNull TextView secondItemText, @NonNull TextView thirdItemText,
            @NonNull TextView fourthItemText, @NonNull TextView confirmText,
            @NonNull TextView descText, @NonNull TextView noteText, @NonNull TextView titleText,
            @NonNull TextView tipText) {
        this.root = root;
        this.confirmText = confirmText;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params here because attachToRoot is false; the result is the
    // dialog_permission root itself.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // Adding by hand keeps the returned view the inflated root, which bind needs; a true flag with
    // a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's id, skipping the return and
    // every later lookup. Example: if firstItemText is missing, iconImage and closeImage pass, id
    // stays R.id.firstItemText, and the message reports it.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.firstItemText;
      TextView firstItemText = rootView.findViewById(id);
      if (firstItemText == null) {
        break missingId;
      }

      id = R.id.secondItemText;
      TextView secondItemText = rootView.findViewById(id);
      if (secondItemText == null) {
        break missingId;
      }

      id = R.id.thirdItemText;
      TextView thirdItemText = rootView.findViewById(id);
      if (thirdItemText == null) {
        break missingId;
      }

      id = R.id.fourthItemText;
      TextView fourthItemText = rootView.findViewById(id);
      if (fourthItemText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; the FrameLayout cast throws
      // ClassCastException if the root is some other type.
      return new DialogPermissionBinding((FrameLayout) rootView, iconImage, closeImage, firstItemText, secondItemText, thirdItemText, fourthItemText, confirmText, descText, noteText, titleText, tipText);
    }
    // Turns the failing id into its resource name; if the id itself cannot be resolved,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
