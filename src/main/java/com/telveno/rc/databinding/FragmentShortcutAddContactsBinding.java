package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * The EditTextContainer wrappers, labelText, tipText and tipText1 are accepted but not kept;
     * only the two inputs, the title and confirm text are held as fields.
     */
    public FragmentShortcutAddContactsBinding(@NonNull ConstraintLayout root,
            @NonNull EditText nameInput, @NonNull EditText phoneInput,
            @NonNull EditTextContainer nameInputLayout,
            @NonNull EditTextContainer phoneInputLayout, @NonNull TextView labelText,
            @NonNull TextView tipText, @NonNull TextView tipText1, @NonNull TextView titleText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.confirmText = confirmText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
