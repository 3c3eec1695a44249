package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;

/**
 * Holds the views of the bind-phone settings screen so callers reach them through typed fields
 * instead of lookups. Every field is set once in the constructor and never changes.
 */
public final class ActivitySettingSafeBindPhoneBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final PhoneEditText phoneEditText;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView hintTextView;

   /**
    * All seven arguments are stored as given. Passing the wrong view type here fails at compile
    * time, not at runtime.
    */
   public ActivitySettingSafeBindPhoneBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
       @NonNull PhoneEditText phoneEditText, @NonNull ViewTitleBinding titleBinding,
       @NonNull TextView textView, @NonNull TextView hintTextView) {
     this.rootLayout = rootLayout;
     this.frameLayout = frameLayout;
     this.imageView = imageView;
     this.phoneEditText = phoneEditText;
     this.titleBinding = titleBinding;
     this.textView = textView;
     this.hintTextView = hintTextView;
   }

   /**
    * Always returns the layout passed as rootLayout. This is the view an activity would set as its
    * content.
    */
   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
