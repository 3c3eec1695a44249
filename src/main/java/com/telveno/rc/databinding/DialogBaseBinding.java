/*
 * Binds a dialog layout from R.layout.dialog_base that has a hint, two action texts and a title.
 * inflate is the only factory: it inflates with no parent, checks that five IDs exist through
 * nested null checks, and builds the binding. It throws a NullPointerException naming the first ID
 * not found.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Positional mapping: textView5 becomes tvHint, textView6 becomes tvLeft, textView7 becomes
     * tvRight and textView8 becomes tvTitle.
     */
    public DialogBaseBinding(@NonNull FrameLayout rootView, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull View view) {
        this.rootView = rootView;
        this.tvHint = textView5;
        this.tvLeft = textView6;
        this.tvRight = textView7;
        this.tvTitle = textView8;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout params declared on the root in XML are not applied until
        // some container adds the view.
        View root = inflater.inflate(R.layout.dialog_base, null, false);
        // id is updated before each lookup. When a check fails, control falls through the closing
        // braces to the throw with id naming the missing view. Example: if textView7 is null, id
        // is R.id.textView7 and the message names that view.
        int id = R.id.textView5;
        TextView textView5 = root.findViewById(id);
        if (textView5 != null) {
            id = R.id.textView6;
            TextView textView6 = root.findViewById(id);
            if (textView6 != null) {
                id = R.id.textView7;
                TextView textView7 = root.findViewById(id);
                if (textView7 != null) {
                    id = R.id.textView8;
                    TextView textView8 = root.findViewById(id);
                    if (textView8 != null) {
                        // The view with ID textView9 must also exist; it is passed to the
                        // constructor as view.
                        id = R.id.textView9;
                        View view = root.findViewById(id);
                        if (view != null) {
                            // The root is cast to FrameLayout only after all five views are found.
                            return new DialogBaseBinding((FrameLayout) root, textView5, textView6, textView7, textView8, view);
                        }
                    }
                }
            }
        }
        // Shared failure path for every branch above; the message carries the resource name of the
        // last ID tried.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
