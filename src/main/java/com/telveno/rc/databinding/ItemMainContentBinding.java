/*
 * Inflates the item_main_content layout, or binds an existing view, into a BeatCardView root with
 * a background image and three TextViews. inflate inflates detached, adds the root to the parent
 * if asked, then delegates to bind. bind resolves ivBg, tvSubtitle, tvCornerMark and tvTitle in
 * that order through R.id constants. It throws NullPointerException naming the first one absent.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.BeatCardView;

public final class ItemMainContentBinding implements ViewBinding {
  @NonNull
  public final BeatCardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four child views are kept alongside the root.
   */
  public ItemMainContentBinding(@NonNull BeatCardView rootView, @NonNull ImageView icon,
      @NonNull TextView summary, @NonNull TextView timestamp, @NonNull TextView title) {
    // Parameter names differ from the fields: icon goes to ivBg, summary to tvSubtitle and
    // timestamp to tvCornerMark.
    this.rootView = rootView;
    this.ivBg = icon;
    this.tvSubtitle = summary;
    this.tvCornerMark = timestamp;
    this.tvTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root parent-based layout params without attaching
    // it.
    View root = inflater.inflate(R.layout.item_main_content, parent, false);
    // parent must be non-null when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error lines, where id holds that lookup's R.id constant.
    missingId: {
      id = R.id.ivBg;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tvCornerMark;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BeatCardView.
      return new ItemMainContentBinding((BeatCardView) rootView, icon, summary, timestamp, title);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
