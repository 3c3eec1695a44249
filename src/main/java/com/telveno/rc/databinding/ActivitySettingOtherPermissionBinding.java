package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * Holds the views of the permission settings screen: one button for each permission.
 */
public final class ActivitySettingOtherPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView accessibilityText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView microphoneText;

  @NonNull
  public final ViewTitleBinding titleBinding;

  public ActivitySettingOtherPermissionBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView accessibilityText, @NonNull TextView cameraText, @NonNull TextView floatText, @NonNull FrameLayout frameLayout, @NonNull TextView microphoneText, @NonNull ViewTitleBinding titleBinding) {
    this.rootLayout = rootLayout;
    this.accessibilityText = accessibilityText;
    this.cameraText = cameraText;
    this.floatText = floatText;
    this.frameLayout = frameLayout;
    this.microphoneText = microphoneText;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingOtherPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOtherPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_other_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOtherPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAccessibility;
      TextView accessibilityText = rootView.findViewById(id);
      if (accessibilityText == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tvFloat;
      TextView floatText = rootView.findViewById(id);
      if (floatText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tvMicrophone;
      TextView microphoneText = rootView.findViewById(id);
      if (microphoneText == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      return new ActivitySettingOtherPermissionBinding((ConstraintLayout) rootView,
          accessibilityText, cameraText, floatText, frameLayout, microphoneText,
          binding_titleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
