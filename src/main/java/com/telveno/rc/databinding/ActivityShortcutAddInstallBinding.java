package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Holds the views of the add-install screen. It has four Groups and three ImageViews whose roles
 * follow only from their position in the constructor.
 */
public final class ActivityShortcutAddInstallBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final Group firstGroup;

   @NonNull
   public final Group secondGroup;

   @NonNull
   public final Group thirdGroup;

   @NonNull
   public final Group fourthGroup;

   @NonNull
   public final ImageView firstImageView;

   @NonNull
   public final ImageView secondImageView;

   @NonNull
   public final ImageView thirdImageView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final SpringScrollView springScrollView;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView firstTextView;

   @NonNull
   public final TextView secondTextView;

   @NonNull
   public final TextView thirdTextView;

   @NonNull
   public final TextView fourthTextView;

   @NonNull
   public final View topDivider;

   @NonNull
   public final View bottomDivider;

   /**
    * The argument order matters. The four Group arguments share a type, as do the many TextView
    * arguments, so a swap compiles silently. imageView, textView, textView2, textView3 and
    * textView5 are dropped.
    */
   public ActivityShortcutAddInstallBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull Group thirdGroup,
       @NonNull Group fourthGroup, @NonNull ImageView imageView, @NonNull ImageView firstImageView,
       @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
       @NonNull SpringLayout springLayout, @NonNull SpringScrollView springScrollView,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
       @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
       @NonNull TextView firstTextView, @NonNull TextView secondTextView,
       @NonNull TextView textView5, @NonNull TextView thirdTextView,
       @NonNull TextView fourthTextView, @NonNull View topDivider, @NonNull View bottomDivider) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.firstGroup = firstGroup;
     this.secondGroup = secondGroup;
     this.thirdGroup = thirdGroup;
     this.fourthGroup = fourthGroup;
     this.firstImageView = firstImageView;
     this.secondImageView = secondImageView;
     this.thirdImageView = thirdImageView;
     this.springLayout = springLayout;
     this.springScrollView = springScrollView;
     this.titleBinding = titleBinding;
     // The textView field takes the textView4 argument, not the textView argument. Renaming or
     // reordering parameters must keep this mapping, or the field points at a different view.
     this.textView = textView4;
     this.firstTextView = firstTextView;
     this.secondTextView = secondTextView;
     this.thirdTextView = thirdTextView;
     this.fourthTextView = fourthTextView;
     this.topDivider = topDivider;
     this.bottomDivider = bottomDivider;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
