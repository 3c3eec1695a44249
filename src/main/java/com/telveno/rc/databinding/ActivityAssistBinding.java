package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of the remote-help screen: its title bar, large title, the two help rows and the
 * call record link with its unread badge.
 */
public final class ActivityAssistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnread;

    public ActivityAssistBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
            @NonNull RecyclerView rv, @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding tb,
            @NonNull TextView tvHistory, @NonNull TextView tvTitle, @NonNull TextView tvUnread) {
        this.rootView = rootView;
        this.fl = fl;
        this.rv = rv;
        this.springLayout = springLayout;
        this.tb = tb;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      ViewTitleBinding binding_tb = ViewTitleBinding.bind(tb);

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ActivityAssistBinding((ConstraintLayout) rootView, fl, rv, springLayout, binding_tb, tvHistory, tvTitle, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
