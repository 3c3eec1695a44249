/*
 * Binds the activity_shortcut layout, whose ConstraintLayout root holds a FrameLayout, a
 * RecyclerView, a SpringLayout and the title include. inflate builds the tree and calls bind. bind
 * finds the four children in order and throws on the first one missing. Every view it finds
 * becomes a final field.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityShortcutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   public ActivityShortcutBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
       @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding) {
     this.rootLayout = rootLayout;
     this.frameLayout = frameLayout;
     this.recyclerView = recyclerView;
     this.springLayout = springLayout;
     this.titleBinding = titleBinding;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, addView requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the missing view; with
    // frameLayout present and recyclerView absent, the message names recyclerView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is assigned as a RecyclerView, so a different view type under this id fails
      // with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBindingView = rootView.findViewById(id);
      if (titleBindingView == null) {
        break missingId;
      }
      // The included title view is converted into its own binding before the object is built.
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleBindingView);

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityShortcutBinding((ConstraintLayout) rootView, frameLayout, recyclerView, springLayout, titleBinding);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
