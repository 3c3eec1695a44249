/*
 * Inflates the activity_setting_profile layout and binds its EditText, ImageView, photo and round
 * image views, scroll containers, title bar and text views. The inflate overloads build the tree
 * and pass it to bind, which looks up thirteen ids in a fixed order and throws
 * NullPointerException naming the first absent one. The constructor gets every looked-up view, but
 * two TextViews are only required, not kept. Several fields use short names that match layout ids
 * rather than argument names.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.telveno.rc.R;

public final class ActivitySettingProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view with id etNickName.
   */
  @NonNull
  public final EditText etNickName;

  /**
   * Holds the view with id frameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Holds the view with id iv_clear.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final PhotoOpenView photoOpenView;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView springScrollView;

  /**
   * Binding of the included view with id titleBinding.
   */
  @NonNull
  public final ViewTitleBinding tb;

  /**
   * Holds the view with id tvIdentity.
   */
  @NonNull
  public final TextView tvIdentity;

  /**
   * Holds the view with id tvSetAvatar.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final View v;

  /**
   * Arguments follow bind's lookup order, and the textView and textView2 arguments carry
   * tvNickLabel and tvIdentityLabel.
   */
  public ActivitySettingProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull PhotoOpenView photoOpenView, @NonNull RoundImageView roundImageView,
      @NonNull SpringLayout springLayout, @NonNull SpringScrollView springScrollView,
      @NonNull ViewTitleBinding titleBinding, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View view) {
    this.rootLayout = rootView;
    this.etNickName = editText;
    this.fl = frameLayout;
    this.ivClear = imageView;
    this.photoOpenView = photoOpenView;
    this.riv = roundImageView;
    this.springLayout = springLayout;
    this.springScrollView = springScrollView;
    this.tb = titleBinding;
    // tvIdentity holds the third TextView argument and textView2 holds the fourth; the first two
    // TextViews are not kept.
    this.tvIdentity = textView3;
    this.textView2 = textView4;
    // The trailing plain View is kept as v.
    this.v = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. With attach set to false, the inflater returns the
    // new root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_setting_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor call, and id still holds the id of
    // the failed lookup for the message below.
    missingId: {
      id = R.id.etNickName;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photoOpenView;
      PhotoOpenView photoOpenView = rootView.findViewById(id);
      if (photoOpenView == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.springScrollView;
      SpringScrollView springScrollView = rootView.findViewById(id);
      if (springScrollView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding before the text views are looked up.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      // Both label TextViews are required here even though the binding drops them, so removing
      // either from the layout makes bind throw.
      id = R.id.tvNickLabel;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvIdentityLabel;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvSetAvatar;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.v;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySettingProfileBinding((ConstraintLayout) rootView, editText, frameLayout,
          imageView, photoOpenView, roundImageView, springLayout, springScrollView,
          binding_titleBinding, textView, textView2, textView3, textView4, view);
    }
    // getResourceName yields the full name in the form package:id/name. For example, if only
    // tvSetAvatar is missing, the message ends with id/tvSetAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
