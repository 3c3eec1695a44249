/*
 * Groups the views of the activity_setting_safe_bind_phone layout into one object with final,
 * typed fields, so callers do not repeat lookups by id. Both inflate overloads inflate that layout
 * and pass its root to bind. bind searches for each required child in a fixed order and stops at
 * the first one it cannot find. It builds the binding only when every search succeeds, and getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.PhoneEditText;

public final class ActivitySettingSafeBindPhoneBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout fl;

   @NonNull
   public final ImageView ivClear;

   @NonNull
   public final PhoneEditText pet;

   /**
    * Holds the object that ViewTitleBinding.bind made from the view with id titleBinding, not that
    * view itself.
    */
   @NonNull
   public final ViewTitleBinding tb;

   @NonNull
   public final TextView tvSend;

   @NonNull
   public final TextView tvTitle;

   public ActivitySettingSafeBindPhoneBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
       @NonNull PhoneEditText phoneEditText, @NonNull ViewTitleBinding titleBinding,
       @NonNull TextView textView, @NonNull TextView hintTextView) {
     this.rootLayout = rootLayout;
     this.fl = frameLayout;
     this.ivClear = imageView;
     this.pet = phoneEditText;
     this.tb = titleBinding;
     this.tvSend = textView;
     this.tvTitle = hintTextView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivitySettingSafeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params for the root
    // from that parent without adding the root to it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_setting_safe_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view that was missing, in the order shown.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pet;
      PhoneEditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      id = R.id.tvSend;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-id error.
      return new ActivitySettingSafeBindPhoneBinding((ConstraintLayout) rootView, frameLayout,
          imageView, phoneEditText, binding_titleBinding, textView, hintTextView);
    }
    // getResourceName gives a name of the form package:id/entry, so a layout without iv_clear
    // fails with a message ending in id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
