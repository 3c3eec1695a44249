/*
 * Inflates the activity_main layout and binds the views the main screen uses, among them an
 * OpenLayout, a MainRecyclerView and nested ConstraintLayouts. The inflate overloads create the
 * view tree and pass it to bind. bind checks thirteen required ids one after another and either
 * constructs the binding or throws NullPointerException for the first id it cannot find. Several
 * required views, such as the three guidelines, the RoundImageView and the SpringLayout, are only
 * checked for presence and are not kept in fields.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.OpenLayout;
import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.main.MainRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final OpenLayout openLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MainRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Of the thirteen views passed in, seven are kept. The guidelines, the RoundImageView, the
   * SpringLayout and the first ImageView argument are discarded.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull OpenLayout openLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull RoundImageView roundImageView, @NonNull MainRecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.openLayout = openLayout;
    // The imageView field receives the imageView2 argument, so it refers to the view found under
    // id imageView2, not the one under id imageView.
    this.imageView = imageView2;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching separately below means the inflater
    // returns the new root itself rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, while id keeps
    // the value set just before that lookup.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.openLayout;
      OpenLayout openLayout = rootView.findViewById(id);
      if (openLayout == null) {
        break missingId;
      }

      // The guidelines are required here even though the binding discards them, so removing one
      // from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MainRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, constraintLayout, constraintLayout2, constraintLayout3, openLayout, guideline, guideline2, guideline3, imageView, imageView2, roundImageView, recyclerView, springLayout, textView);
    }
    // For example, if only springLayout were missing, every earlier lookup would pass and the
    // message would end with the resource name of id springLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
