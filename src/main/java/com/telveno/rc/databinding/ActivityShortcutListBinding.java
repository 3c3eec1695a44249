/*
 * Binds the activity_shortcut_list layout through a single inflate method that also does the
 * lookups. The views are found with nested null checks instead of a separate bind. inflate takes
 * no parent, so the root is never attached and gets no container layout params. If any lookup
 * fails, the innermost remaining checks are skipped and a NullPointerException reports the missing
 * id.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityShortcutListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout fl;

   @NonNull
   public final FrameLayout flEdit;

   @NonNull
   public final RecyclerView rv;

   @NonNull
   public final SpringLayout springLayout;

   @NonNull
   public final ViewTitleBinding tb;

   /**
    * Comes from id text_view.
    */
   @NonNull
   public final TextView tvAll;

   /**
    * Comes from id first_text_view, despite the field name.
    */
   @NonNull
   public final TextView secondTextView;

   /**
    * Comes from id third_text_view.
    */
   @NonNull
   public final TextView tvEdit;

   /**
    * Fields take arguments by position, so the three TextView parameters must stay in the order
    * inflate passes them.
    */
   public ActivityShortcutListBinding(@NonNull ConstraintLayout rootLayout,
       @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
       @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
       @NonNull ViewTitleBinding titleBinding, @NonNull TextView firstTextView,
       @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
     this.rootLayout = rootLayout;
     this.fl = firstFrameLayout;
     this.flEdit = secondFrameLayout;
     this.rv = recyclerView;
     this.springLayout = springLayout;
     this.tb = titleBinding;
     this.tvAll = firstTextView;
     this.secondTextView = secondTextView;
     this.tvEdit = thirdTextView;
   }

   @NonNull
   public static ActivityShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
     // A null root means the layout attributes on the root tag get no container to resolve
     // against, and the view is attached to nothing.
     View root = inflater.inflate(R.layout.activity_shortcut_list, null, false);
     // i plays the role of the current id: it is updated before each search, so when a check
     // fails, i still names that view.
     int i = R.id.first_frame_layout;
     FrameLayout firstFrameLayout = root.findViewById(R.id.first_frame_layout);
     if (firstFrameLayout != null) {
       i = R.id.second_frame_layout;
       FrameLayout secondFrameLayout = root.findViewById(R.id.second_frame_layout);
       if (secondFrameLayout != null) {
         i = R.id.recycler_view;
         RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
         if (recyclerView != null) {
           i = R.id.spring_layout;
           SpringLayout springLayout = root.findViewById(R.id.spring_layout);
           if (springLayout != null) {
             i = R.id.title_binding;
             View titleBinding = root.findViewById(R.id.title_binding);
             if (titleBinding != null) {
               // The title include becomes its own binding before the TextView searches, so a
               // missing text_view is reported only after this step.
               ViewTitleBinding viewTitleBinding = ViewTitleBinding.bind(titleBinding);
               i = R.id.text_view;
               TextView textView = root.findViewById(R.id.text_view);
               if (textView != null) {
                 i = R.id.first_text_view;
                 TextView firstTextView = root.findViewById(R.id.first_text_view);
                 if (firstTextView != null) {
                   i = R.id.third_text_view;
                   TextView thirdTextView = root.findViewById(R.id.third_text_view);
                   if (thirdTextView != null) {
                     // Reached only when all eight searches succeed; the root must be a
                     // ConstraintLayout for the cast.
                     return new ActivityShortcutListBinding((ConstraintLayout) root,
                         firstFrameLayout, secondFrameLayout, recyclerView, springLayout,
                         viewTitleBinding, textView, firstTextView, thirdTextView);
                   }
                 }
               }
             }
           }
         }
       }
     }
     // Reached when any nested null check fails; getResourceName turns i into a package:id/entry
     // name for the message.
     String missingId = root.getResources().getResourceName(i);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public View getRoot() {
     return rootLayout;
   }
}
