/*
 * Inflates the activity_session2 layout and binds it only after checking that the view with id
 * fl_container is present. Only the root ConstraintLayout is kept, and the container is required
 * by bind but not stored.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySession2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySession2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

    @NonNull
    public static ActivitySession2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySession2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent. addView
        // below attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_session2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySession2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySession2Binding((ConstraintLayout) rootView, flContainer);
        }
        // This line is reached only when fl_container is absent, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
