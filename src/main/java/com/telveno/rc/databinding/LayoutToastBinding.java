/*
 * Inflates the toast layout and binds it: inflate creates the view tree from R.layout.layout_toast
 * without a parent and finds a FrameLayout container and a message TextView. It throws a
 * NullPointerException with the resource name of the first one absent. The result exposes the
 * root, the container and the message.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView messageView;

  public LayoutToastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.container = container;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not applied here; the root is
    // detached until something adds it to a parent.
    View root = inflater.inflate(R.layout.layout_toast, null, false);
    // id keeps the last looked-up view id so the error can name the missing one
    int id;
    missingId: {
      // The view with id frameLayout must be a FrameLayout, or the cast throws ClassCastException
      // rather than reaching the null check.
      id = R.id.frameLayout;
      FrameLayout container = (FrameLayout) root.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This is a literal id; it must match the message TextView's id in layout_toast or inflate
      // throws.
      id = 2131297012;
      TextView messageView = (TextView) root.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // The inflated root must itself be a FrameLayout for this cast to succeed.
      return new LayoutToastBinding((FrameLayout) root, container, messageView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
