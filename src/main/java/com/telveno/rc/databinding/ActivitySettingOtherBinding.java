/*
 * Inflates the activity_setting_other layout and exposes its permission and privacy rows, two
 * switches, the title bar and a text view under descriptive field names. inflate builds the tree
 * and calls bind, which requires nine ids in order and throws NullPointerException naming the
 * first missing one. The constructor receives every looked-up view but keeps only some of them.
 * The LinearLayout and one switch must exist in the layout, yet they cannot be reached through the
 * binding.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.SwitchView;

public final class ActivitySettingOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view with id clPermission.
   */
  @NonNull
  public final ConstraintLayout permissionLayout;

  /**
   * Holds the view with id clPrivacy.
   */
  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the view with id switchView.
   */
  @NonNull
  public final SwitchView invisibleSwitch;

  /**
   * Holds the view with id switchView3.
   */
  @NonNull
  public final SwitchView speakerSwitch;

  @NonNull
  public final ViewTitleBinding titleBinding;

  /**
   * Holds the view with id tvLogout.
   */
  @NonNull
  public final TextView logoutText;

  /**
   * The LinearLayout argument, found under id ll, is not stored.
   */
  public ActivitySettingOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
      @NonNull SwitchView switchView, @NonNull SwitchView switchView2,
      @NonNull SwitchView switchView3, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.permissionLayout = constraintLayout;
    this.privacyLayout = constraintLayout2;
    this.frameLayout = frameLayout;
    // invisibleSwitch holds the first SwitchView argument.
    this.invisibleSwitch = switchView;
    // speakerSwitch holds the third SwitchView argument; the second one is dropped.
    this.speakerSwitch = switchView3;
    this.titleBinding = titleBinding;
    this.logoutText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done below so that the
    // inflater returns the new root itself.
    View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.clPermission;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // All three switches are required for bind to succeed, even though only two are kept.
      id = R.id.switchView;
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.switchView2;
      SwitchView switchView2 = rootView.findViewById(id);
      if (switchView2 == null) {
        break missingId;
      }

      id = R.id.switchView3;
      SwitchView switchView3 = rootView.findViewById(id);
      if (switchView3 == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before tvLogout is looked up.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      id = R.id.tvLogout;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySettingOtherBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, frameLayout, linearLayout, switchView, switchView2, switchView3,
          binding_titleBinding, textView);
    }
    // For example, if only tvLogout is absent, every other check passes and the message ends with
    // id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
