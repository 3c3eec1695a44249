/*
 * Binds the activity_setting_safe layout, whose ConstraintLayout root holds nested
 * ConstraintLayouts, images, TextViews, a LinearLayout and an included title view. inflate builds
 * the tree, and bind walks a fixed list of ids, stopping at the first missing view and reporting
 * its resource name. When every id matches, bind passes all the found views to the constructor,
 * which keeps a subset as final fields. Every view that bind checks must exist, whether or not a
 * field exposes it.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivitySettingSafeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Refers to the ConstraintLayout with id clAd, which bind passes in as contentLayout.
    */
   @NonNull
   public final ConstraintLayout clAd;

   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final ConstraintLayout topLayout;

   @NonNull
   public final ConstraintLayout middleLayout;

   @NonNull
   public final FrameLayout fl;

   @NonNull
   public final ImageView iv4;

   @NonNull
   public final ViewTitleBinding tb;

   @NonNull
   public final TextView tvAd;

   @NonNull
   public final TextView tvPhone;

   @NonNull
   public final TextView tvWx;

   /**
    * Typed as a plain View, so callers get only View methods; it refers to the view with id vAd.
    */
   @NonNull
   public final View vAd;

   /**
    * Takes twenty views in the order bind finds them. Fields pick their arguments by position, so
    * reordering parameters without changing the call in bind would store wrong views in same-typed
    * fields silently.
    */
   public ActivitySettingSafeBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout,
       @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
       @NonNull FrameLayout frameLayout, @NonNull ImageView firstImageView,
       @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
       @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
       @NonNull TextView textView2, @NonNull TextView textView3,
       @NonNull TextView textView4, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
       @NonNull TextView thirdTextView, @NonNull View divider) {
     // The field iv4 holds the fourth ImageView argument.
     this.rootLayout = rootLayout;
     this.clAd = contentLayout;
     this.bottomLayout = bottomLayout;
     this.topLayout = topLayout;
     this.middleLayout = middleLayout;
     this.fl = frameLayout;
     this.iv4 = imageView;
     this.tb = titleBinding;
     // firstTextView, secondTextView and thirdTextView arrive from ids tvAd, tvPhone and tvWx, in
     // that order.
     this.tvAd = firstTextView;
     this.tvPhone = secondTextView;
     this.tvWx = thirdTextView;
     this.vAd = divider;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only to build layout params; adding the root to it is left to the
    // attachToParent branch, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeBinding bind(@NonNull View rootView) {
    int id;
    // The searches run in this order, and id always holds the id being searched, so the message
    // names the earliest missing view; with clAd and bottomLayout present but topLayout absent, it
    // names topLayout.
    missingId: {
      id = R.id.clAd;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // iv1 to iv3, ll and textView to textView4 must all be present for bind to succeed, although
      // none of them is kept in a field.
      id = R.id.iv1;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title layout is found as a plain View and converted with
      // ViewTitleBinding.bind before the next search.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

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

      id = R.id.tvAd;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.vAd;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException
      // rather than with the missing-id error.
      return new ActivitySettingSafeBinding((ConstraintLayout) rootView, contentLayout,
          bottomLayout, topLayout, middleLayout, frameLayout, firstImageView, secondImageView,
          thirdImageView, imageView, linearLayout, binding_titleBinding, textView, textView2,
          textView3, textView4, firstTextView, secondTextView, thirdTextView, divider);
    }
    // Reached only through a break, so id here is always an id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
