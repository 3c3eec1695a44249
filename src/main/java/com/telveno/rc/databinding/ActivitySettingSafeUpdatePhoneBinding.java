/*
 * Holds the views of the activity_setting_safe_update_phone layout as final, typed fields. inflate
 * turns the layout into views and passes the root to bind. bind searches six ids in order, throws
 * on the first one missing, and otherwise builds the binding. getRoot hands back the
 * ConstraintLayout that bind was given.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivitySettingSafeUpdatePhoneBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   /**
    * Refers to the view with id tvPhone, the fifth constructor argument.
    */
   @NonNull
   public final TextView textView;

   /**
    * Refers to the view with id tvUpdate, the last constructor argument.
    */
   @NonNull
   public final TextView secondTextView;

   public ActivitySettingSafeUpdatePhoneBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView firstTextView,
       @NonNull TextView textView, @NonNull TextView secondTextView) {
     this.rootLayout = rootLayout;
     this.frameLayout = frameLayout;
     this.titleBinding = titleBinding;
     this.textView = textView;
     this.secondTextView = secondTextView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivitySettingSafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_safe_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view; with frameLayout
    // present and ll absent, the message names ll.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // findViewById is assigned to a LinearLayout here, so a view of another type under this id
      // fails with ClassCastException instead of the missing-id error.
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
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      // tvTip must exist for bind to succeed, even though no field exposes it.
      id = R.id.tvTip;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws.
      return new ActivitySettingSafeUpdatePhoneBinding((ConstraintLayout) rootView, frameLayout,
          linearLayout, binding_titleBinding, firstTextView, textView, secondTextView);
    }
    // The failing id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
