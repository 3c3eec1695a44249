/*
 * Checks that a ConstraintLayout root contains summary and title TextViews, then wraps the root.
 * The two children are verified but only the root is kept, so getRoot is the only accessor.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ItemFriendTitle3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * summary and title are validated by bind but discarded here.
   */
  public ItemFriendTitle3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTitle3Binding bind(@NonNull View rootView) {
    int id;
    // summary is looked up first, so if both views are absent the error names R.id.summary.
    missingId: {
      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemFriendTitle3Binding((ConstraintLayout) rootView, summary, title);
    }
    // Getting here means one lookup returned null; getResourceName turns its id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
