package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * Holds the views of the shortcut detail screen. Of the two FrameLayout arguments, only the first
 * is kept.
 */
public final class ActivityShortcutDetailBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final LinearLayout linearLayout;

   @NonNull
   public final RoundImageView roundImageView;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView firstTextView;

   @NonNull
   public final TextView secondTextView;

   /**
    * frameLayout and secondFrameLayout share a type, so swapping them compiles but stores the
    * wrong one. secondFrameLayout is dropped.
    */
   public ActivityShortcutDetailBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull FrameLayout secondFrameLayout, @NonNull LinearLayout linearLayout,
       @NonNull RoundImageView roundImageView, @NonNull ViewTitleBinding titleBinding,
       @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.linearLayout = linearLayout;
     this.roundImageView = roundImageView;
     this.titleBinding = titleBinding;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
