/*
 * Holds final references to the views of the activity_friend_add_apply2 layout: two text inputs, a
 * ConstraintLayout Group, a list, a spring layout, a title-bar binding and a submit text view.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves eleven IDs in
 * order and builds a ViewTitleBinding from the titleBar view. It returns a binding only when every
 * ID is found; otherwise it throws a NullPointerException naming the first ID that is missing.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.telveno.rc.R;

public final class ActivityFriendAddApply2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etApplyContent;

    @NonNull
    public final EditText etApplyNote;

    @NonNull
    public final FrameLayout fl;

    /**
     * A ConstraintLayout Group refers to other views by ID, and setting its visibility applies to
     * all of them, so one call shows or hides the whole set.
     */
    @NonNull
    public final Group gOther;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout sl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final TextView submitText;

    /**
     * The parameter names differ from the fields, and the order must match the call in bind:
     * nameEdit goes to etApplyContent, remarkEdit to etApplyNote, frameLayout to fl, contentGroup
     * to gOther, recyclerView to rv, springLayout to sl and titleBar to tb.
     */
    public ActivityFriendAddApply2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EditText nameEdit, @NonNull EditText remarkEdit,
            @NonNull FrameLayout frameLayout, @NonNull Group contentGroup,
            @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView submitText) {
        this.rootView = rootView;
        this.etApplyContent = nameEdit;
        this.etApplyNote = remarkEdit;
        this.fl = frameLayout;
        this.gOther = contentGroup;
        this.rv = recyclerView;
        this.sl = springLayout;
        this.tb = titleBar;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendAddApply2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendAddApply2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is never attached by the inflater itself. attachToParent true adds it to parent
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_friend_add_apply2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendAddApply2Binding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a break leaves id pointing at the view
        // that was not found and the constructor is skipped.
        missingId: {
            id = R.id.etApplyContent;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.etApplyNote;
            EditText remarkEdit = rootView.findViewById(id);
            if (remarkEdit == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.gOther;
            // Found under R.id.gOther; the Group is looked up like any other view and must be
            // present.
            Group contentGroup = rootView.findViewById(id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.rv;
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
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar's own children are resolved here, before firstText, secondText,
            // thirdText and submitText are checked.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.secondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.thirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.submitText;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityFriendAddApply2Binding((ConstraintLayout) rootView, nameEdit, remarkEdit, frameLayout, contentGroup, recyclerView, springLayout, binding_titleBar, firstText, secondText, thirdText, submitText);
        }
        // Example: if all views up to thirdText are found but submitText is not, id is
        // R.id.submitText and the message gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
