/*
 * Holds typed, final references to the views of the activity_dial layout, so each view is found
 * once and not on every use. A caller either uses inflate, which builds the tree from
 * R.layout.activity_dial and passes its root to bind, or calls bind on a tree that already exists.
 * bind looks up each required ID in a fixed order, wraps the title bar's subtree in a
 * ViewTitleBinding, and hands the results to the constructor. At the first ID it cannot find, it
 * throws a NullPointerException naming that ID, so it never returns a half-built binding.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.PhoneEditText;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityDialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final PhoneEditText phoneInput;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * Holds a nested binding, not a View; the title bar's child views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView dialButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    /**
     * Only stores what it is given and does no lookups or null checks. A caller who uses it
     * directly must pass views from one activity_dial tree; bind is the path that checks each one
     * was found.
     */
    public ActivityDialBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull PhoneEditText phoneInput, @NonNull FrameLayout frameLayout,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView dialButton,
            @NonNull TextView hintText, @NonNull TextView extraText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.phoneInput = phoneInput;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleBar = titleBar;
        this.dialButton = dialButton;
        this.hintText = hintText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that bind received, which is the top of the layout tree,
        // and returns the same object on every call.
        return rootView;
    }

  @NonNull
  public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree gets no layout params from a container and stays detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent; a
    // given parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message needs.
    int id;
    // Each step stores the ID before searching, and a null result breaks out of the whole block,
    // which skips the constructor. Example: if linearLayout and constraintLayout are found but
    // phoneInput is not, id equals R.id.phoneInput at the break, the exception names it, and later
    // IDs are never checked.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      PhoneEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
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

      id = R.id.titleBar;
      // Found as a plain View; ViewTitleBinding.bind resolves the views inside it, and it runs
      // before any later ID is checked.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.dialButton;
      TextView dialButton = rootView.findViewById(id);
      if (dialButton == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new ActivityDialBinding((ConstraintLayout) rootView, linearLayout, constraintLayout, phoneInput, frameLayout, firstImage, secondImage, recyclerView, springLayout, binding_titleBar, dialButton, hintText, extraText, statusText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a resource name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
