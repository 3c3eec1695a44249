/*
 * Holds the frame-layout root of a friend-note dialog with a text input, an icon and two text
 * views, all taken from constructor arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFriendNoteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView default_;

    /**
     * Fields are matched to arguments by name here: editText, icon1, title and default_ each go to
     * the field of the same name.
     */
    public DialogFriendNoteBinding(@NonNull FrameLayout rootView, @NonNull EditText editText,
            @NonNull ImageView icon1, @NonNull TextView default_, @NonNull TextView title,
            @NonNull TextView textView8, @NonNull View v) {
        this.rootView = rootView;
        this.editText = editText;
        this.icon1 = icon1;
        this.title = title;
        this.default_ = default_;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
