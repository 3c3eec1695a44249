/*
 * Holds typed references to the root ConstraintLayout of one friend-invite item, plus the two
 * RoundImageView children and one TextView inside it. The static bind method looks each child up
 * by id in a fixed order and stops at the first one that is absent. In that case it throws with
 * that id's resource name; otherwise it passes the found views to the constructor, whose fields
 * are final.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ItemFriendInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final RoundImageView rivChecked;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order maps firstImage to rivAvatar and secondImage to rivChecked, and bind passes
   * them in lookup order.
   */
  public ItemFriendInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView firstImage, @NonNull RoundImageView secondImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rivAvatar = firstImage;
    this.rivChecked = secondImage;
    this.tv = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error lines below, so the block ends normally only
    // through that return.
    missingId: {
      id = 2131296832;
      RoundImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296834;
      RoundImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131297012;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemFriendInviteBinding((ConstraintLayout) rootView, firstImage, secondImage,
          title);
    }
    // id still holds the id of the lookup that failed: if both images are found but the text view
    // is not, the message names the third id. getResourceName throws Resources.NotFoundException
    // if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
