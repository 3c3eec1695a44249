/*
 * Binds the friend-request-sent dialog layout, which has a card, an animated GIF view and three
 * text views. inflate creates the tree from R.layout.dialog_friend_apply_sent and passes it to
 * bind. bind checks each ID in turn and throws a NullPointerException naming the first one
 * missing. On success the binding exposes the GIF view and one text view.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.GifView;

public final class DialogFriendApplySentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final GifView gifView;

    @NonNull
    public final TextView textView11;

    /**
     * The textView10 argument is stored in field textView11; the argument named textView11 does
     * not feed that field.
     */
    public DialogFriendApplySentBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardView6, @NonNull GifView gifView,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12) {
        this.rootView = rootView;
        this.gifView = gifView;
        this.textView11 = textView10;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendApplySentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendApplySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind gets the dialog's root rather than parent.
        View root = inflater.inflate(R.layout.dialog_friend_apply_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendApplySentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: the first null lookup breaks out with id naming it.
        missingId: {
            // The ID cardView is held in local cardView6; the card must be present even though no
            // field exposes it.
            id = R.id.cardView;
            CardView cardView6 = rootView.findViewById(id);
            if (cardView6 == null) {
                break missingId;
            }
            id = R.id.gifView;
            GifView gifView = rootView.findViewById(id);
            if (gifView == null) {
                break missingId;
            }
            // The ID tv goes into local textView10, which the constructor stores in field
            // textView11. Code using field textView11 is therefore reaching the view with ID tv.
            id = R.id.tv;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }
            // The IDs titleText and messageText are required; if either is absent the message
            // names it.
            id = R.id.titleText;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout after all five views are found.
            return new DialogFriendApplySentBinding((FrameLayout) rootView, cardView6, gifView, textView10, textView11, textView12);
        }
        // Turns the failing int ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
