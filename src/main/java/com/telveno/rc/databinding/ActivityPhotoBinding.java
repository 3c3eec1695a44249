/*
 * Inflates the activity_photo layout and binds its list and view references in a single inflate
 * call with no parent. The root ConstraintLayout itself is reused as the constraintLayout field.
 * The ViewPager is required by the lookups but is not kept.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telveno.rc.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * viewPager is accepted so that the lookup can require it, but no field stores it.
   */
  public ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_photo, null, false);
    int id;
    missingId: {
      // No lookup is done for constraintLayout. The root is cast directly, so constraintLayout and
      // rootLayout refer to the same object.
      ConstraintLayout constraintLayout = (ConstraintLayout) root;
      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = root.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = root.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((ConstraintLayout) root, constraintLayout, recyclerView,
          view, viewPager);
    }
    // id holds whichever of recyclerView, view or viewPager was found missing first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
