/*
 * Holds references for a LinearLayout-rooted header with a card, an inner container and layout, a
 * RecyclerView and two text views. The constructor stores the references it is given without any
 * lookup or null check, so its caller must supply every view.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemFriendHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Parameters arrive in an order different from the field declarations, with container before
     * card, so check positions when calling.
     */
    public ItemFriendHeadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
                                  @NonNull CardView card, @NonNull ImageView image, @NonNull LinearLayout layout,
                                  @NonNull RecyclerView list, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.layout = layout;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
