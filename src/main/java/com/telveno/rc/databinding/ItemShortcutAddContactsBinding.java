/*
 * Wraps a ConstraintLayout root with an icon, a title and a subtitle, and also requires
 * R.id.guideline and R.id.signalSnap to exist. bind checks all five children in order and throws
 * NullPointerException naming the first absent id. The constructor keeps the first three views and
 * drops the guideline and signalSnap views.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemShortcutAddContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * guideline and signalSnap are typed as plain View, so any view class with those ids passes, and
   * neither is stored.
   */
  public ItemShortcutAddContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull View guideline, @NonNull View signalSnap) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutAddContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The guideline and signalSnap lookups only confirm presence; a layout without them still
      // fails, even though no field uses them.
      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signalSnap;
      View signalSnap = rootView.findViewById(id);
      if (signalSnap == null) {
        break missingId;
      }

      return new ItemShortcutAddContactsBinding((ConstraintLayout) rootView, icon, title, subtitle, guideline, signalSnap);
    }
    // Errors follow lookup order: icon, title, subtitle, guideline, then signalSnap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
