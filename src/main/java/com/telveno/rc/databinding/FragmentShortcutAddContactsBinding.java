/*
 * Binds a form screen with a ConstraintLayout root: two EditTexts, two EditTextContainer views,
 * and label, tip, title and confirm text views. inflate builds the tree, and bind resolves nine
 * ids in a fixed order before it constructs the object. The inputs are kept as etName and etPhone
 * together with the title and confirm text views. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.EditTextContainer;

/**
 * A view binding class for the layout resource {@code fragment_shortcut_add_contacts.xml}.
 */
public final class FragmentShortcutAddContactsBinding implements ViewBinding {
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matches bind's lookups; five TextView parameters in a row accept each
     * other's arguments, so a direct caller must keep titleText before confirmText.
     */
    public FragmentShortcutAddContactsBinding(@NonNull ConstraintLayout root,
            @NonNull EditText nameInput, @NonNull EditText phoneInput,
            @NonNull EditTextContainer nameInputLayout,
            @NonNull EditTextContainer phoneInputLayout, @NonNull TextView labelText,
            @NonNull TextView tipText, @NonNull TextView tipText1, @NonNull TextView titleText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.confirmText = confirmText;
        this.etName = nameInput;
        this.etPhone = phoneInput;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static FragmentShortcutAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutAddContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the result the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shortcut_add_contacts, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutAddContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing view and skips the return
    // and every later lookup.
    missingId: {
      id = R.id.etName;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // The view under R.id.nameInputLayout must be an EditTextContainer; another class makes the
      // implicit cast throw ClassCastException instead of reporting a missing id.
      id = R.id.nameInputLayout;
      EditTextContainer nameInputLayout = rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      EditTextContainer phoneInputLayout = rootView.findViewById(id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // tipText1 is a separate id from tipText; with tipText present and tipText1 absent, the
      // message names R.id.tipText1.
      id = R.id.tipText1;
      TextView tipText1 = rootView.findViewById(id);
      if (tipText1 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException after all nine
      // views were found.
      return new FragmentShortcutAddContactsBinding((ConstraintLayout) rootView, nameInput, phoneInput, nameInputLayout, phoneInputLayout, labelText, tipText, tipText1, titleText, confirmText);
    }
    // The message carries the package:type/entry name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
