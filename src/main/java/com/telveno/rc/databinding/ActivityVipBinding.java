package com.telveno.rc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.VipCommentView;
import com.telveno.rc.mvvm.view.widget.VipScrollBanner;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Binding for a screen whose root is a ConstraintLayout. It mixes custom widgets (photo, banner,
 * spring layouts) with plain views.
 */
public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView nameImage;

    @NonNull
    public final ImageView payImage;

    @NonNull
    public final PhotoOpenView photo;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final RoundImageView roundImage2;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout sl;

    @NonNull
    public final SpringScrollView ssv;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final View view;

    @NonNull
    public final View view29;

    @NonNull
    public final View viewLine12;

    @NonNull
    public final VipScrollBanner vsb;

    /**
     * Many parameters are accepted but not stored, for example horizontalSpringLayout,
     * vipCommentView and most numbered image and text views. Callers still have to supply a
     * non-null view for each one. Only the fields declared above can be reached afterwards.
     */
    public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout main,
            @NonNull HorizontalSpringLayout horizontalSpringLayout, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull ImageView moreImage,
            @NonNull ImageView nameImage, @NonNull ImageView imageView10,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
            @NonNull ImageView payImage, @NonNull PhotoOpenView photo, @NonNull RoundImageView roundImage,
            @NonNull RoundImageView roundImage2, @NonNull RecyclerView rv,
            @NonNull VipCommentView vipCommentView, @NonNull SpringLayout sl,
            @NonNull SpringScrollView ssv, @NonNull TextView textView3,
            @NonNull TextView textPrice, @NonNull TextView textView23, @NonNull TextView textView24,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView,
            @NonNull TextView textView6, @NonNull TextView textView12, @NonNull TextView textView7,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textViewPriceBefore,
            @NonNull TextView textView13, @NonNull TextView textView19,
            @NonNull View view, @NonNull View viewLine12, @NonNull View view27,
            @NonNull View view29, @NonNull VipScrollBanner vsb) {
        // Each field is assigned from the parameter of the same name. Changing the order of the
        // parameter list changes which view lands in which field at every call site.
        this.rootView = rootView;
        this.main = main;
        this.moreImage = moreImage;
        this.nameImage = nameImage;
        this.payImage = payImage;
        this.photo = photo;
        this.roundImage = roundImage;
        this.roundImage2 = roundImage2;
        this.rv = rv;
        this.sl = sl;
        this.ssv = ssv;
        this.textPrice = textPrice;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView = textView;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView19 = textView19;
        this.view = view;
        this.view29 = view29;
        this.viewLine12 = viewLine12;
        this.vsb = vsb;
    }

    /**
     * Returns the top ConstraintLayout, the view to attach to the window.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
