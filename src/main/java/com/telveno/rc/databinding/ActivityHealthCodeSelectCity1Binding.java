/*
 * Binds the activity_health_code_select_city1 layout: two frame layouts, a city list, a title-bar
 * binding and a divider. inflate builds the tree and calls bind. bind checks seven IDs in order
 * and either builds the binding or throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivityHealthCodeSelectCity1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final View bottomDivider;

  /**
   * Stores references without checks; the arguments in bind must follow this order.
   */
  public ActivityHealthCodeSelectCity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameLayout,
      @NonNull ImageView iconImage, @NonNull RecyclerView cityList,
      @NonNull ViewTitleBinding titleBar, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.frameLayout = frameLayout;
    this.cityList = cityList;
    this.titleBar = titleBar;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCodeSelectCity1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCodeSelectCity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout's own root as the result. attachToParent true then adds the tree to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_health_code_select_city1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCodeSelectCity1Binding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id set to the missing view's ID and skips the constructor.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.cityList;
      RecyclerView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's children are resolved here, before bottomDivider is checked.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHealthCodeSelectCity1Binding((ConstraintLayout) rootView, contentFrame, frameLayout, iconImage, cityList, binding_titleBar, bottomDivider);
    }
    // Example: if contentFrame is missing, the search stops at the first check and the message
    // names R.id.contentFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
