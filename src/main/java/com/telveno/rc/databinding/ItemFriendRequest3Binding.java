/*
 * Binds the root ConstraintLayout of a friend-request item to typed fields for an avatar image, a
 * RoundImageView and five TextViews. bind looks up eight children in a fixed order, mixing literal
 * ids with R.id constants. On the first null lookup it reports that id's resource name in a
 * NullPointerException. The CardView is checked for presence and handed to the constructor, but no
 * field stores it.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendRequest3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView action;

  /**
   * card is required by the signature but dropped; every other argument is copied one to one into
   * the field of the same name.
   */
  public ItemFriendRequest3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView avatar, @NonNull RoundImageView icon, @NonNull TextView name,
      @NonNull TextView detail, @NonNull TextView description, @NonNull TextView status,
      @NonNull TextView action) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.name = name;
    this.detail = detail;
    this.description = description;
    this.status = status;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequest3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are absent: the first one
    // in this sequence wins.
    missingId: {
      id = 2131296450;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = 2131296594;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Field names differ from the ids used: icon comes from R.id.riv, description from
      // R.id.tvName and status from R.id.tvPhone. Renaming these ids in the layout therefore means
      // editing these lines.
      id = R.id.riv;
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297012;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131297075;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = 2131297152;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the cast fails with
      // ClassCastException if the root is another view type.
      return new ItemFriendRequest3Binding((ConstraintLayout) rootView, card, avatar, icon, name,
          detail, description, status, action);
    }
    // id holds the last assigned id, which is the failed one because each assignment comes before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
