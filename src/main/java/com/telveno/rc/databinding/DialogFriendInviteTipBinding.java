/*
 * Holds the frame-layout root of an invite-tip dialog and five text views taken from constructor
 * arguments. getRoot returns the root.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFriendInviteTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView default_;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView contentText;

    /**
     * Fields are filled by position: the first text argument, named default_, goes to title, and
     * the second, named title, goes to default_. textView7, textView8 and textView9 move into
     * textView8, textView9 and contentText.
     */
    public DialogFriendInviteTipBinding(@NonNull FrameLayout rootView,
            @NonNull TextView default_, @NonNull TextView title,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.title = default_;
        this.default_ = title;
        this.textView8 = textView7;
        this.textView9 = textView8;
        this.contentText = textView9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
