/*
 * Wraps the views of the activity_setting_safe_bind_phone_success layout in final, typed fields.
 * The inflate overloads produce the view tree and hand its root to bind. bind resolves every
 * required id in one fixed order and throws on the first one it cannot find. An instance exists
 * only after every lookup has succeeded.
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

public final class ActivitySettingSafeBindPhoneSuccessBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final ViewTitleBinding titleBinding;

   /**
    * Refers to the view found under id tvDone; the field name does not follow the id.
    */
   @NonNull
   public final TextView textView;

   /**
    * Refers to the view found under id tvPhone.
    */
   @NonNull
   public final TextView secondTextView;

   /**
    * Fields are filled by parameter position, so the two TextView fields take the fifth and sixth
    * TextView-typed slots; swapping arguments in bind would store the wrong views without any
    * error.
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

  @NonNull
  public static ActivitySettingSafeBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSafeBindPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root joins it only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_safe_bind_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSafeBindPhoneSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the missing view's id; for
    // example, if frameLayout is found but imageView is not, id is R.id.imageView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // imageView and tvSuccess must exist for bind to succeed, even though no field exposes them
      // afterwards.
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

      id = R.id.tvSuccess;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root tag to be a ConstraintLayout.
      return new ActivitySettingSafeBindPhoneSuccessBinding((ConstraintLayout) rootView,
          frameLayout, imageView, binding_titleBinding, firstTextView, textView, secondTextView);
    }
    // The message ends with the resource name from getResourceName, for example one ending in
    // id/tvDone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
