/*
 * Binds the activity_shortcut_detail layout: a ConstraintLayout root holding a bottom drawer, two
 * FrameLayouts, a LinearLayout, a RoundImageView, the title include and two TextViews. inflate
 * inflates the layout and passes the root to bind. bind searches the ids in order, throwing with
 * the first missing id's resource name. Otherwise bind builds the binding, whose final fields keep
 * all of the found views but one.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

public final class ActivityShortcutDetailBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   /**
    * Comes from id frameLayout, not from flContent.
    */
   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final LinearLayout linearLayout;

   /**
    * The view found under id roundImageView, typed as a RoundImageView.
    */
   @NonNull
   public final RoundImageView roundImageView;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView firstTextView;

   @NonNull
   public final TextView secondTextView;

   /**
    * The two FrameLayout parameters share a type, so only their position separates them; swapping
    * them in the call from bind would store flContent in frameLayout without any error.
    */
   public ActivityShortcutDetailBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull FrameLayout secondFrameLayout, @NonNull LinearLayout linearLayout,
       @NonNull RoundImageView roundImageView, @NonNull ViewTitleBinding titleBinding,
       @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.linearLayout = linearLayout;
     this.roundImageView = roundImageView;
     this.titleBinding = titleBinding;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivityShortcutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the root's layout params; adding the root to it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortcut_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutDetailBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being searched, so a break reports the earliest missing one in this order.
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

      // flContent must exist for bind to succeed, though no field exposes it.
      id = R.id.flContent;
      FrameLayout secondFrameLayout = rootView.findViewById(id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBindingView = rootView.findViewById(id);
      if (titleBindingView == null) {
        break missingId;
      }
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleBindingView);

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityShortcutDetailBinding((ConstraintLayout) rootView, bottomDrawerLayout, frameLayout, secondFrameLayout, linearLayout, roundImageView, titleBinding, firstTextView, secondTextView);
    }
    // Reached only through a break, with id holding the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
