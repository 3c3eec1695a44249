/*
 * Binds the activity_shortcut_add_contacts layout, whose root is a ConstraintLayout containing a
 * bottom drawer, a list, a SpringLayout, the title include and a TextView. inflate builds the tree
 * and calls bind. bind looks up each required id in turn, throws on the first missing view, and
 * otherwise passes the found views to the constructor. Every field is final and refers into the
 * tree that getRoot returns.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityShortcutAddContactsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   /**
    * Refers to the TextView with id button; it is typed as a TextView, not a Button.
    */
   @NonNull
   public final TextView button;

   /**
    * Each field takes the argument at the same position, so the call in bind must keep this order.
    */
   public ActivityShortcutAddContactsBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.recyclerView = recyclerView;
     this.springLayout = springLayout;
     this.titleBinding = titleBinding;
     this.button = textView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivityShortcutAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes only layout params during inflation; the root joins it only through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shortcut_add_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutAddContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomDrawerLayout is searched first, so when several views are missing, the message names
      // it ahead of the rest.
      id = R.id.bottomDrawerLayout;
      BottomDrawerLayout bottomDrawerLayout = rootView.findViewById(id);
      if (bottomDrawerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment types the result as a RecyclerView, so a view of another type under this id
      // fails with ClassCastException.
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
      // The included title view is turned into its own binding before the final search, so a
      // missing button id is reported only after this step has succeeded.
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleBindingView);

      id = R.id.button;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityShortcutAddContactsBinding((ConstraintLayout) rootView, bottomDrawerLayout, frameLayout, recyclerView, springLayout, titleBinding, textView);
    }
    // id still holds the id whose search returned null, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
