/*
 * Collects final references to the views of the activity_feedback layout: a text box, a phone
 * input, a spring layout, a title bar and two text views. inflate builds the tree and passes its
 * root to bind. bind finds each required ID in order, builds a ViewTitleBinding for the title bar
 * and calls the constructor; if an ID is missing, it throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.PhoneEditText;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText et;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PhoneEditText pet;

    @NonNull
    public final SpringLayout sl;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The parameter names differ from the field names, so the order here must match the call in
     * bind: contentEdit is stored as et, phoneEdit as pet, springLayout as sl and submitText as
     * tvSubmit.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText contentEdit, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout, @NonNull PhoneEditText phoneEdit,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView countText, @NonNull TextView submitText) {
        this.rootView = rootView;
        this.et = contentEdit;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.pet = phoneEdit;
        this.sl = springLayout;
        this.titleBar = titleBar;
        this.countText = countText;
        this.tvSubmit = submitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the returned tree is detached and has no layout params taken
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's root as the return value. When
        // attachToParent is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup leaves this block with id still set to the missing view's ID; only a
        // complete pass reaches the constructor.
        missingId: {
            id = R.id.contentEdit;
            EditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.phoneEdit;
            PhoneEditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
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
            // The title bar's children are resolved here, before countText and tvSubmit are looked
            // up.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout, so bind on a tree with any other root type fails
            // with ClassCastException.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, contentEdit, frameLayout, linearLayout, phoneEdit, springLayout, binding_titleBar, countText, submitText);
        }
        // Example: if every view from contentEdit through titleBar is present but countText is
        // not, id is R.id.countText here and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
