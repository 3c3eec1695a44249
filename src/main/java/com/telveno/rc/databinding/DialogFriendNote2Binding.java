/*
 * Binds the friend-note dialog layout, which has a note input, a ConstraintLayout group, a list
 * and several text views. inflate creates the tree from R.layout.dialog_friend_note2 and passes it
 * to bind. bind finds each view by ID in order and throws a NullPointerException naming the first
 * absent one. On success it builds the binding, which exposes the input, group, list and two
 * button texts.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class DialogFriendNote2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText etApplyNote;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout.
     */
    @NonNull
    public final Group groupApplyNote;

    /**
     * Receives the view with ID rv, passed in through the parameter noteList.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Positional mapping: editText becomes etApplyNote, ln becomes groupApplyNote, noteList
     * becomes rv, default_ becomes submitButton and title becomes confirmButton.
     */
    public DialogFriendNote2Binding(@NonNull FrameLayout rootView,
            @NonNull EditText editText, @NonNull Group ln, @NonNull RecyclerView noteList,
            @NonNull TextView textView8, @NonNull TextView default_, @NonNull TextView title,
            @NonNull TextView textView9, @NonNull View v) {
        this.rootView = rootView;
        this.etApplyNote = editText;
        this.groupApplyNote = ln;
        this.rv = noteList;
        this.submitButton = default_;
        this.confirmButton = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendNote2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendNote2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the dialog root; adding it to parent happens only
        // when requested.
        View root = inflater.inflate(R.layout.dialog_friend_note2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a FrameLayout root whose subtree holds all eight IDs.
     */
    @NonNull
    public static DialogFriendNote2Binding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out with id still naming the view that failed.
        missingId: {
            id = R.id.etApplyNote;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            // The group is looked up by ID like any view; it must exist in the layout or bind
            // throws.
            id = R.id.groupApplyNote;
            Group ln = rootView.findViewById(id);
            if (ln == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView noteList = rootView.findViewById(id);
            if (noteList == null) {
                break missingId;
            }
            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }
            // The ID submitButton is held in a local named default_ and becomes field
            // submitButton.
            id = R.id.submitButton;
            TextView default_ = rootView.findViewById(id);
            if (default_ == null) {
                break missingId;
            }
            // The ID confirmButton is held in a local named title and becomes field confirmButton.
            id = R.id.confirmButton;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }
            // R.id.v is required as well; it is passed to the constructor but not exposed as a
            // field.
            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The argument order must match the constructor; the several TextView arguments would
            // compile even if swapped.
            return new DialogFriendNote2Binding((FrameLayout) rootView, editText, ln, noteList, textView8, default_, title, textView9, v);
        }
        // Resolves the failing ID to a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
