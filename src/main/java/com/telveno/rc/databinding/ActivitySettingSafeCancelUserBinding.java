/*
 * Exposes the activity_setting_safe_cancel_user layout through final, typed fields. inflate
 * inflates the layout and calls bind. bind needs eight child views to resolve: a FrameLayout, an
 * ImageView, the title include, four tip TextViews and tvTitle. bind throws NullPointerException
 * on the first that is absent, and otherwise constructs the binding. Only the root, the
 * FrameLayout, the title binding and tvTitle remain reachable as fields.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivitySettingSafeCancelUserBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   /**
    * Refers to the view with id tvTitle, which arrives as the constructor's last argument.
    */
   @NonNull
   public final TextView textView;

   /**
    * The field textView is set from the ninth parameter; the four tip views come before it, so
    * reordering them against the call in bind would change which TextView the field holds.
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

  @NonNull
  public static ActivitySettingSafeCancelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeCancelUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params; a
    // true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting_safe_cancel_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeCancelUserBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so a break leaves id pointing at the first view that
    // is missing.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      // tvTip1 to tvTip4 are checked one after another; removing any one from the layout makes
      // bind throw with that tip's resource name.
      id = R.id.tvTip1;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvTip4;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root of the inflated layout must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingSafeCancelUserBinding((ConstraintLayout) rootView, frameLayout,
          imageView, binding_titleBinding, firstTextView, secondTextView, thirdTextView,
          fourthTextView, textView);
    }
    // getResourceName turns the failing id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
