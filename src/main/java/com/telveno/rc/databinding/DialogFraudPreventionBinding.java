/*
 * Binds the fraud-prevention dialog layout, which has a checkbox, two text lines, left and right
 * action texts and a divider. inflate creates the tree from R.layout.dialog_fraud_prevention and
 * passes it to bind. bind finds each view by ID in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class DialogFraudPreventionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Positional mapping: checkbox becomes cb, and textView11 through textView14 become tv0, tv1,
     * tvLeft and tvRight.
     */
    public DialogFraudPreventionBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull View view) {
        this.rootView = rootView;
        this.cb = checkbox;
        this.tv0 = textView11;
        this.tv1 = textView12;
        this.tvLeft = textView13;
        this.tvRight = textView14;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFraudPreventionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFraudPreventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the dialog's own root; attaching to parent
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_fraud_prevention, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a FrameLayout root whose subtree holds all six IDs.
     */
    @NonNull
    public static DialogFraudPreventionBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks out with id still set to that view's ID.
        missingId: {
            id = R.id.cb;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }
            // The ID tv0 goes into local textView11 and then into field tv0.
            id = R.id.tv0;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }
            // The IDs tvLeft and tvRight go into locals textView13 and textView14 and then into
            // the fields of the same IDs.
            id = R.id.tvLeft;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView textView14 = rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }
            // The divider is also required; a layout without R.id.divider makes bind throw even if
            // every other view is present.
            id = R.id.divider;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Argument order must match the constructor, because the four TextView arguments share
            // a type and a swap would still compile.
            return new DialogFraudPreventionBinding((FrameLayout) rootView, checkbox, textView11, textView12, textView13, textView14, view);
        }
        // Builds the error text from the resource name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
