package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a note dialog: an input field, a constraint Group used to toggle several views
 * together, and a note list.
 */
public final class DialogFriendNote2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Group ln;

    @NonNull
    public final RecyclerView noteList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView default_;

    /**
     * textView8, textView9 and v are required but not stored. title is listed after default_ in
     * the parameters.
     */
    public DialogFriendNote2Binding(@NonNull FrameLayout rootView,
            @NonNull EditText editText, @NonNull Group ln, @NonNull RecyclerView noteList,
            @NonNull TextView textView8, @NonNull TextView default_, @NonNull TextView title,
            @NonNull TextView textView9, @NonNull View v) {
        this.rootView = rootView;
        this.editText = editText;
        this.ln = ln;
        this.noteList = noteList;
        this.title = default_;
        this.default_ = title;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
