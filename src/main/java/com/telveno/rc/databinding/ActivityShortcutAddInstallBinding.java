/*
 * Binds the activity_shortcut_add_install layout: a ConstraintLayout root holding a bottom drawer,
 * Groups, images, scrolling containers, the title include, many TextViews and two divider views.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves twenty-four
 * child ids in a fixed order, throwing NullPointerException with the first missing id's resource
 * name. When every id resolves, the views go to the constructor, which keeps most of them as final
 * fields. A view that no field keeps still has to exist in the layout.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class ActivityShortcutAddInstallBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final FrameLayout frameLayout;

   /**
    * A ConstraintLayout Group; the four group fields come from ids firstGroup to fourthGroup in
    * the same order.
    */
   @NonNull
   public final Group firstGroup;

   @NonNull
   public final Group secondGroup;

   @NonNull
   public final Group thirdGroup;

   @NonNull
   public final Group fourthGroup;

   /**
    * Comes from id firstImageView; the view with id imageView is required by bind but not exposed.
    */
   @NonNull
   public final ImageView firstImageView;

   @NonNull
   public final ImageView secondImageView;

   @NonNull
   public final ImageView thirdImageView;

   @NonNull
   public final SpringLayout springLayout;

   /**
    * Comes from id springScrollView and sits alongside springLayout; the two are separate views
    * with separate ids.
    */
   @NonNull
   public final SpringScrollView springScrollView;

   @NonNull
   public final ViewTitleBinding titleBinding;

   /**
    * Refers to the view found under id textView4, not the one under id textView.
    */
   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView firstTextView;

   @NonNull
   public final TextView secondTextView;

   @NonNull
   public final TextView thirdTextView;

   @NonNull
   public final TextView fourthTextView;

   /**
    * topDivider and bottomDivider are plain Views, so callers get only View methods on them.
    */
   @NonNull
   public final View topDivider;

   @NonNull
   public final View bottomDivider;

   /**
    * Fields are filled strictly by parameter position; reordering parameters without matching the
    * call in bind would attach wrong views to same-typed fields with no error.
    */
   public ActivityShortcutAddInstallBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup,
       @NonNull Group fourthGroup, @NonNull ImageView imageView, @NonNull ImageView firstImageView,
       @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
       @NonNull SpringLayout springLayout, @NonNull SpringScrollView springScrollView,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
       @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
       @NonNull TextView firstTextView, @NonNull TextView secondTextView,
       @NonNull TextView textView5, @NonNull TextView thirdTextView,
       @NonNull TextView fourthTextView, @NonNull View topDivider, @NonNull View bottomDivider) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.firstGroup = firstGroup;
     this.secondGroup = secondGroup;
     this.thirdGroup = thirdGroup;
     this.fourthGroup = fourthGroup;
     this.firstImageView = firstImageView;
     this.secondImageView = secondImageView;
     this.thirdImageView = thirdImageView;
     this.springLayout = springLayout;
     this.springScrollView = springScrollView;
     this.titleBinding = titleBinding;
     // Given the call in bind, textView4 here is the view found under R.id.textView4.
     this.textView = textView4;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
     this.thirdTextView = thirdTextView;
     this.fourthTextView = fourthTextView;
     this.topDivider = topDivider;
     this.bottomDivider = bottomDivider;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivityShortcutAddInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutAddInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_shortcut_add_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutAddInstallBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search and the order matches the constructor's parameters, so
    // the message names the first missing view in that order; a layout lacking both thirdGroup and
    // topDivider reports thirdGroup.
    missingId: {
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

      id = R.id.firstGroup;
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.thirdGroup;
      Group thirdGroup = rootView.findViewById(id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = R.id.fourthGroup;
      Group fourthGroup = rootView.findViewById(id);
      if (fourthGroup == null) {
        break missingId;
      }

      // This search, like those for textView, textView2, textView3 and textView5 below, only makes
      // its id mandatory; no field exposes the result.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.springScrollView;
      // The result is assigned as a SpringScrollView, so a view of another type under this id
      // fails with ClassCastException here.
      SpringScrollView springScrollView = rootView.findViewById(id);
      if (springScrollView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBindingView = rootView.findViewById(id);
      if (titleBindingView == null) {
        break missingId;
      }
      // The included title view becomes its own binding here, before the TextView searches
      // continue.
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleBindingView);

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityShortcutAddInstallBinding((ConstraintLayout) rootView, bottomDrawerLayout, frameLayout, firstGroup, secondGroup, thirdGroup, fourthGroup, imageView, firstImageView, secondImageView, thirdImageView, springLayout, springScrollView, titleBinding, textView, textView2, textView3, textView4, firstTextView, secondTextView, textView5, thirdTextView, fourthTextView, topDivider, bottomDivider);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
