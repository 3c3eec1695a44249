/*
 * Holds five view references as final fields, with a ConstraintLayout as the root that getRoot
 * returns. The class declares no inflate or bind, so the caller must find the views and pass them
 * to the constructor directly. Nothing here checks that the views belong to one tree.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityShortcutAddBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   public ActivityShortcutAddBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
       @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding) {
     this.rootLayout = rootLayout;
     this.frameLayout = frameLayout;
     this.recyclerView = recyclerView;
     this.springLayout = springLayout;
     this.titleBinding = titleBinding;
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
