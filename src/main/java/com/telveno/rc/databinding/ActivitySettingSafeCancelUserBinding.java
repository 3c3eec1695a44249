package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the cancel-user screen, keeping four of nine constructor arguments.
 */
public final class ActivitySettingSafeCancelUserBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView textView;

   /**
    * Of the five TextView arguments, only the last, textView, is kept. The other four and
    * imageView are dropped.
    */
   public ActivitySettingSafeCancelUserBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView firstTextView,
       @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
       @NonNull TextView fourthTextView, @NonNull TextView textView) {
     this.rootLayout = rootLayout;
     this.frameLayout = frameLayout;
     this.titleBinding = titleBinding;
     this.textView = textView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
