/*
 * Wraps a BeatCardView root that also serves as the card, together with a BorderImageView and two
 * TextViews found inside it. bind casts the root before any lookup, so a root that is not a
 * BeatCardView fails with ClassCastException before any child is checked. After that, the lookups
 * throw NullPointerException naming the first absent id.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BeatCardView;
import com.telveno.rc.mvvm.view.widget.BorderImageView;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  public final BeatCardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final BeatCardView card;

  @NonNull
  public final BorderImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemMainBinding(@NonNull BeatCardView rootView, @NonNull BeatCardView card,
      @NonNull BorderImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a wrong root type fails here first.
    BeatCardView card = (BeatCardView) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296573;
      BorderImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131297012;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297066;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again and passed along with card; both refer to the same view.
      return new ItemMainBinding((BeatCardView) rootView, card, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
