package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the bind-phone success screen. Only five of the seven constructor arguments
 * are kept as fields.
 */
public final class ActivitySettingSafeBindPhoneSuccessBinding implements ViewBinding {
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
    * imageView and firstTextView are accepted but not stored, so no field gives access to them
    * afterwards.
    */
   public ActivitySettingSafeBindPhoneSuccessBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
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
