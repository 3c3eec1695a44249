/*
 * Binds the activity_shortcut_add_wifi layout, whose views mirror those of the message screen but
 * are found by camelCase ids. inflate inflates the layout and calls bind. bind looks up each id in
 * a fixed order, throws NullPointerException naming the first that is missing, and otherwise
 * builds the binding. Fields are final and keep only some of the views that bind requires.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.telveno.rc.mvvm.view.widget.EditTextContainer;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class ActivityShortcutAddWifiBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   /**
    * Refers to the EditText with id firstEditText.
    */
   @NonNull
   public final EditText etName;

   /**
    * Refers to the EditText with id secondEditText.
    */
   @NonNull
   public final EditText etPassword;

   @NonNull
   public final FrameLayout fl;

   /**
    * gUser1 and gUser2 come from ids firstGroup and secondGroup.
    */
   @NonNull
   public final Group gUser1;

   @NonNull
   public final Group gUser2;

   /**
    * Comes from id imageView; firstImageView is checked by bind but not exposed.
    */
   @NonNull
   public final ImageView imageView;

   /**
    * The SpringLayout found under springLayout.
    */
   @NonNull
   public final SpringLayout sl;

   @NonNull
   public final SpringScrollView springScrollView;

   @NonNull
   public final ViewTitleBinding tb;

   @NonNull
   public final TextView firstTextView;

   /**
    * tvUserName and tvUserPhone come from ids secondTextView and thirdTextView, in that order.
    */
   @NonNull
   public final TextView tvUserName;

   @NonNull
   public final TextView tvUserPhone;

   @NonNull
   public final View divider;

   /**
    * Fields take arguments by position, so the call in bind must keep this exact order; swapping
    * the two EditText arguments would swap etName and etPassword silently.
    */
   public ActivityShortcutAddWifiBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull EditText firstEditText,
       @NonNull EditText secondEditText, @NonNull EditTextContainer editTextContainer,
       @NonNull FrameLayout frameLayout, @NonNull Group firstGroup, @NonNull Group secondGroup,
       @NonNull ImageView firstImageView, @NonNull ImageView imageView,
       @NonNull SpringLayout springLayout, @NonNull SpringScrollView springScrollView,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
       @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
       @NonNull TextView firstTextView, @NonNull TextView textView5, @NonNull TextView secondTextView,
       @NonNull TextView thirdTextView, @NonNull View divider) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.etName = firstEditText;
     this.etPassword = secondEditText;
     this.fl = frameLayout;
     this.gUser1 = firstGroup;
     this.gUser2 = secondGroup;
     this.imageView = imageView;
     this.sl = springLayout;
     this.springScrollView = springScrollView;
     this.tb = titleBinding;
     this.firstTextView = firstTextView;
     this.tvUserName = secondTextView;
     this.tvUserPhone = thirdTextView;
     this.divider = divider;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }

  @NonNull
  public static ActivityShortcutAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutAddWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if any, provides layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shortcut_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutAddWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id being searched, so a break reports the earliest missing view in this
      // order.
      id = R.id.bottomDrawerLayout;
      BottomDrawerLayout bottomDrawerLayout = rootView.findViewById(id);
      if (bottomDrawerLayout == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      EditText firstEditText = rootView.findViewById(id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      EditText secondEditText = rootView.findViewById(id);
      if (secondEditText == null) {
        break missingId;
      }

      // editTextContainer is mandatory for bind even though no field keeps it.
      id = R.id.editTextContainer;
      EditTextContainer editTextContainer = rootView.findViewById(id);
      if (editTextContainer == null) {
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

      id = R.id.firstImageView;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.springScrollView;
      SpringScrollView springScrollView = rootView.findViewById(id);
      if (springScrollView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBindingView = rootView.findViewById(id);
      if (titleBindingView == null) {
        break missingId;
      }
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleBindingView);

      // textView and textView2 to textView5 must all be present, though none is exposed.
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view type satisfies this lookup because the result is a plain View.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityShortcutAddWifiBinding((ConstraintLayout) rootView, bottomDrawerLayout, firstEditText, secondEditText, editTextContainer, frameLayout, firstGroup, secondGroup, firstImageView, imageView, springLayout, springScrollView, titleBinding, textView, textView2, textView3, textView4, firstTextView, textView5, secondTextView, thirdTextView, divider);
    }
    // The message ends with the package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
