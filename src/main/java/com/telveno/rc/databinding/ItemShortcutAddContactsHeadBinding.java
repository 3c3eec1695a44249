/*
 * Keeps direct references to the views of a contacts header row, so callers do not repeat
 * findViewById lookups. The static bind looks up each required child of an already inflated root
 * by id. It stops at the first absent child and throws an exception naming it; otherwise it passes
 * every child to the constructor. The constructor copies the group, secondGroup, avatar, title,
 * subtitle and divider references into public final fields, and those are the views callers reach
 * after binding.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutAddContactsHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final Group group;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Takes the root plus eleven child views in lookup order; bind calls it only after every lookup
   * returned a non-null view.
   */
  public ItemShortcutAddContactsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull Group secondGroup, @NonNull ImageView bannerView,
      @NonNull ImageView avatarView, @NonNull TextView messageView,
      @NonNull TextView secondMessageView, @NonNull TextView details_01View,
      @NonNull TextView details_02View, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.group = group;
    this.secondGroup = secondGroup;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that was passed in, typed as View so that generic ViewBinding code can
    // attach it.
    return rootView;
  }

  @NonNull
  public static ItemShortcutAddContactsHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block without reaching the return and falls through to the throw, with
    // id still holding the id that was not found; for example, if titleView is absent, id equals
    // R.id.titleView and the message names that id.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.bannerView;
      ImageView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.secondMessageView;
      TextView secondMessageView = rootView.findViewById(id);
      if (secondMessageView == null) {
        break missingId;
      }

      id = R.id.details01View;
      TextView details_01View = rootView.findViewById(id);
      if (details_01View == null) {
        break missingId;
      }

      id = R.id.details02View;
      TextView details_02View = rootView.findViewById(id);
      if (details_02View == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups passed.
      return new ItemShortcutAddContactsHeadBinding((ConstraintLayout) rootView, group, secondGroup, bannerView, avatarView, messageView, secondMessageView, details_01View, details_02View, titleView, subtitleView, divider);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
