package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the update-phone screen, keeping five of seven constructor arguments.
 */
public final class ActivitySettingSafeUpdatePhoneBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView secondTextView;

   /**
    * linearLayout and firstTextView are accepted but not stored. textView and secondTextView are
    * the sixth and seventh arguments.
    */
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
}
