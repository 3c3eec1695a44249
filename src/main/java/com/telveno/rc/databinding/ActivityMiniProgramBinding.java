/*
 * Inflates the activity_mini_program layout and exposes its frame, RecyclerView, SpringLayout,
 * title bar and text view through final fields. The inflate overloads produce the view tree and
 * defer to bind. bind requires five ids in sequence and throws NullPointerException naming the
 * first absent one. Every view it looks up is also stored, so each field matches one required id.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityMiniProgramBinding implements ViewBinding {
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

  @NonNull
  public final TextView textView;

  /**
   * Arguments map one to one onto fields, and titleBinding is the already built binding for the
   * included title view.
   */
  public ActivityMiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView) {
    this.rootLayout = rootView;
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

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root that bind needs.
    // Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_mini_program, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }
      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title view is turned into its nested binding right after its null check, before
      // textView is looked up.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMiniProgramBinding((ConstraintLayout) rootView, frameLayout, recyclerView, springLayout, binding_titleBinding, textView);
    }
    // This line is reached only through a break. id holds the last value set, which is the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
