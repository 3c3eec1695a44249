/*
 * Binds a shortcut row that shows an avatar, a name and a description. bind resolves avatarView,
 * descriptionView and nameView under the root in that order and throws a NullPointerException
 * naming the first absent id. Otherwise it builds the binding around the root cast to
 * ConstraintLayout.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemShortcutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  /**
   * The last argument, named textView here, becomes the nameView field; keep the call in bind in
   * the same order when editing.
   */
  public ItemShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imageView,
      @NonNull TextView descriptionView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarView = imageView;
    this.descriptionView = descriptionView;
    this.nameView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      // This lookup runs last, so if both the description and the name are missing, the error
      // reports the description id and not this one.
      id = R.id.nameView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemShortcutBinding((ConstraintLayout) rootView, imageView, descriptionView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
