package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of the add-contacts screen. Every constructor argument is kept.
 */
public final class ActivityShortcutAddContactsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final BottomDrawerLayout bottomDrawerLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   @NonNull
   public final TextView textView;

   /**
    * Each argument has a distinct type, so the compiler rejects a misordered call.
    */
   public ActivityShortcutAddContactsBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull BottomDrawerLayout bottomDrawerLayout, @NonNull FrameLayout frameLayout,
       @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView) {
     this.rootLayout = rootLayout;
     this.bottomDrawerLayout = bottomDrawerLayout;
     this.frameLayout = frameLayout;
     this.recyclerView = recyclerView;
     this.springLayout = springLayout;
     this.titleBinding = titleBinding;
     this.textView = textView;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
