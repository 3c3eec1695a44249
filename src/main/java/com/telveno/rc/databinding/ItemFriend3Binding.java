/*
 * Holds typed references to a layout with an avatar and two text views. bind searches the root for
 * avatar, name and description in that order. It keeps the current id in a local, so the first
 * missing view is reported by resource name in a NullPointerException.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriend3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    public ItemFriend3Binding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView avatar,
                               @NonNull TextView name, @NonNull TextView description) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemFriend3Binding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned first and then passed to findViewById, so the lookup and the reported id
    // cannot drift apart.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The constructor order is avatar, name, description, unlike the field declarations, and the
      // root must be a ConstraintLayout.
      return new ItemFriend3Binding((ConstraintLayout) rootView, avatar, name, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
