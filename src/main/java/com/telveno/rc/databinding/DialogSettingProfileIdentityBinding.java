/*
 * Inflates a dialog layout and binds its confirm, name and title text views into final fields.
 * Both inflate methods end in bind, which requires four ids to be present and builds the object
 * only when all of them are. A missing view surfaces at bind time as a NullPointerException naming
 * the resource, not later when a field is used.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * A view binding class for the layout resource {@code dialog_setting_profile_identity.xml}.
 */
public final class DialogSettingProfileIdentityBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The three TextView parameters after root must follow bind's order; swapped arguments would
     * compile and land in the wrong fields.
     */
    public DialogSettingProfileIdentityBinding(@NonNull FrameLayout root,
            @NonNull TextView confirmText, @NonNull TextView nameText, @NonNull TextView titleText,
            @NonNull TextView tipText) {
        this.root = root;
        this.confirmText = confirmText;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static DialogSettingProfileIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from XML are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingProfileIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_setting_profile_identity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingProfileIdentityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found; the return
    // below is skipped.
    missingId: {
      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // tipText is searched last; if nameText and tipText are both absent, the message names
      // nameText because the search stops at the first failure.
      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout passes every lookup and then throws
      // ClassCastException here.
      return new DialogSettingProfileIdentityBinding((FrameLayout) rootView, confirmText, nameText,
          titleText, tipText);
    }
    // The message carries the full resource name of the failing id, e.g. that of R.id.titleText
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
