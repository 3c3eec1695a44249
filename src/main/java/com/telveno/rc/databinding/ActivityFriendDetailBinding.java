package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;

/**
 * Binding for a friend's profile: the header picture under a title bar that fades in, the springy
 * scrolling card with name, nickname, phone and note name, the call and remote-help tiles, and the
 * photo viewer.
 */
public final class ActivityFriendDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final View v;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RoundImageView riv;

    @NonNull
    public final PhotoOpenView photoView;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final ConstraintLayout clCall;

    @NonNull
    public final ConstraintLayout clToMe;

    @NonNull
    public final ConstraintLayout clToHim;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSetNoteName;

    private ActivityFriendDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewTitleBinding tb,
            @NonNull FrameLayout fl,
            @NonNull ImageView ivBg,
            @NonNull View v,
            @NonNull SpringLayout springLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull RoundImageView riv,
            @NonNull PhotoOpenView photoView,
            @NonNull ConstraintLayout clUser,
            @NonNull ConstraintLayout clCall,
            @NonNull ConstraintLayout clToMe,
            @NonNull ConstraintLayout clToHim,
            @NonNull TextView tvName,
            @NonNull TextView tvNickName,
            @NonNull TextView tvPhone,
            @NonNull TextView tvSetNoteName) {
        this.rootView = rootView;
        this.tb = tb;
        this.fl = fl;
        this.ivBg = ivBg;
        this.v = v;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.riv = riv;
        this.photoView = photoView;
        this.clUser = clUser;
        this.clCall = clCall;
        this.clToMe = clToMe;
        this.clToHim = clToHim;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvSetNoteName = tvSetNoteName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_friend_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleBar;
            View tb = rootView.findViewById(id);
            if (tb == null) {
                break missingId;
            }
            ViewTitleBinding binding_tb = ViewTitleBinding.bind(tb);
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }
            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.riv;
            RoundImageView riv = rootView.findViewById(id);
            if (riv == null) {
                break missingId;
            }
            id = R.id.photoView;
            PhotoOpenView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.clUser;
            ConstraintLayout clUser = rootView.findViewById(id);
            if (clUser == null) {
                break missingId;
            }
            id = R.id.clCall;
            ConstraintLayout clCall = rootView.findViewById(id);
            if (clCall == null) {
                break missingId;
            }
            id = R.id.clToMe;
            ConstraintLayout clToMe = rootView.findViewById(id);
            if (clToMe == null) {
                break missingId;
            }
            id = R.id.clToHim;
            ConstraintLayout clToHim = rootView.findViewById(id);
            if (clToHim == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tvSetNoteName;
            TextView tvSetNoteName = rootView.findViewById(id);
            if (tvSetNoteName == null) {
                break missingId;
            }

            return new ActivityFriendDetailBinding((ConstraintLayout) rootView, binding_tb, fl, ivBg, v, springLayout, scrollView, riv, photoView, clUser, clCall, clToMe, clToHim, tvName, tvNickName, tvPhone, tvSetNoteName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
