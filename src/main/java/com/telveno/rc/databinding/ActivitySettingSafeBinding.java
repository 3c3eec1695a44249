package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the safety settings screen. It keeps twelve of the twenty constructor
 * arguments as fields.
 */
public final class ActivitySettingSafeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final ConstraintLayout topLayout;

   @NonNull
   public final ConstraintLayout middleLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ImageView imageView;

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
    * Callers must pass views in this exact order. Several neighbouring parameters share a type, so
    * a swapped pair still compiles but binds the wrong view. firstImageView, secondImageView,
    * thirdImageView, linearLayout and textView through textView4 are accepted and dropped.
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
     // Every stored field is assigned from the parameter of the same name, so a field named
     // imageView holds the fourth ImageView argument, not the first.
     this.rootLayout = rootLayout;
     this.contentLayout = contentLayout;
     this.bottomLayout = bottomLayout;
     this.topLayout = topLayout;
     this.middleLayout = middleLayout;
     this.frameLayout = frameLayout;
     this.imageView = imageView;
     this.titleBinding = titleBinding;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
     this.thirdTextView = thirdTextView;
     this.divider = divider;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
