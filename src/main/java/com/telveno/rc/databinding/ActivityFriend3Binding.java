/*
 * Binds the activity_friend3 layout. inflate builds the tree, and bind finds each required ID in a
 * fixed order, wraps the title bar in a ViewTitleBinding and calls the constructor with the
 * results. A missing ID stops the search at once and throws a NullPointerException that carries
 * the ID's resource name.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.OpenLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityFriend3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OpenLayout openLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView hintText;

    /**
     * Only stores references; bind is the path that checks each view exists before calling it.
     */
    public ActivityFriend3Binding(@NonNull ConstraintLayout rootView,
            @NonNull OpenLayout openLayout, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView itemList, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView actionText,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.openLayout = openLayout;
        this.frameLayout = frameLayout;
        this.itemList = itemList;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityFriend3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives the caller a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriend3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the layout's own root as inflate's result, and a given parent still sets
    // layout params. Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriend3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.openLayout;
      OpenLayout openLayout = rootView.findViewById(id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Built from the found titleBar view before actionText and hintText are checked.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other type throws ClassCastException.
      return new ActivityFriend3Binding((ConstraintLayout) rootView, openLayout, frameLayout, itemList, springLayout, binding_titleBar, actionText, hintText);
    }
    // Example: if openLayout is present but frameLayout is not, the chain breaks at the second
    // step and the message names R.id.frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
