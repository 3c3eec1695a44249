package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.telveno.rc.mvvm.view.widget.EditTextContainer;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds the views of the add-wifi screen. Its constructor signature is identical to the
 * add-message binding, so the two are not interchangeable only by name.
 */
public final class ActivityShortcutAddWifiBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final EditText firstEditText;

   @NonNull
   public final EditText secondEditText;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final Group firstGroup;

   @NonNull
   public final Group secondGroup;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final SpringScrollView springScrollView;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView firstTextView;

   @NonNull
   public final TextView secondTextView;

   @NonNull
   public final TextView thirdTextView;

   @NonNull
   public final View divider;

   /**
    * editTextContainer, firstImageView and textView through textView5 are dropped. The imageView
    * field is the second ImageView argument. The two EditText arguments must keep their order,
    * since both are EditText.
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
     this.firstEditText = firstEditText;
     this.secondEditText = secondEditText;
     this.frameLayout = frameLayout;
     this.firstGroup = firstGroup;
     this.secondGroup = secondGroup;
     this.imageView = imageView;
     this.springLayout = springLayout;
     this.springScrollView = springScrollView;
     this.titleBinding = titleBinding;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
     this.thirdTextView = thirdTextView;
     this.divider = divider;
   }

   /**
    * Always returns the stored root layout, never a child view.
    */
   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
