/*
 * Inflates the activity_login_sms_verify layout and collects its views into one object with final
 * fields. A single inflate method both inflates without a parent and performs the lookups, so
 * there is no separate bind for an already inflated tree and no way to attach to a container. A
 * missing view raises NullPointerException naming the first absent id.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.VerifyCodeView;

public final class ActivityLoginSmsVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewTitleBinding titleBinding;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * textView is required by the lookups but not stored. The other views go into fields of the same
   * name.
   */
  public ActivityLoginSmsVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootLayout = rootView;
    this.frameLayout = frameLayout;
    this.titleBinding = titleBinding;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root, the layout params on the layout's root element are not resolved against
    // any parent.
    View root = inflater.inflate(R.layout.activity_login_sms_verify, null, false);
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = root.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = root.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the remaining lookups continue.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      id = R.id.textView;
      TextView textView = root.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = root.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = root.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = root.findViewById(id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new ActivityLoginSmsVerifyBinding((ConstraintLayout) root, frameLayout,
          binding_titleBinding, textView, textView2, textView3, verifyCodeView);
    }
    // This line is reached only through a break, and id still holds the resource id whose lookup
    // returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
