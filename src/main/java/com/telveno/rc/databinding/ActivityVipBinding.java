/*
 * Gives typed access to the views of the layout R.layout.activity_vip. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up a long, fixed sequence of views
 * by ID inside a labeled block. If every lookup succeeds, the constructor receives them all and
 * keeps the ones this class exposes as public fields. If any lookup returns null, control leaves
 * the block with that ID still held in id, and bind throws a NullPointerException naming the
 * resource.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.VipCommentView;
import com.telveno.rc.mvvm.view.widget.VipScrollBanner;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack1;

    @NonNull
    public final ImageView ivUserVip;

    @NonNull
    public final ImageView ivBg;

    /**
     * Custom photo widget found under R.id.photoOpenView and reached through this field.
     */
    @NonNull
    public final PhotoOpenView photoOpenView;

    @NonNull
    public final RoundImageView rivCard;

    @NonNull
    public final RoundImageView rivHead;

    @NonNull
    public final RecyclerView rv;

    /**
     * Layout found under R.id.springLayout; it arrives through the constructor parameter named sl.
     */
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Found under R.id.scrollView and passed in as ssv.
     */
    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvService1;

    @NonNull
    public final TextView tvUserTitle;

    @NonNull
    public final TextView tvUserTime;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final View v;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vPay;

    /**
     * Banner widget found under R.id.banner and passed in as vsb.
     */
    @NonNull
    public final VipScrollBanner banner;

    /**
     * Takes the root plus each view bind found, in bind's lookup order. Parameter names follow
     * bind's locals, not the field names, so the assignments below map, for example, payImage to
     * ivBg and textView19 to tvDiscountPrice.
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
        // Each field is assigned from its parameter. Changing the order of the
        // parameter list changes which view lands in which field at every call site.
        this.rootView = rootView;
        this.fl = main;
        this.ivBack1 = moreImage;
        this.ivUserVip = nameImage;
        this.ivBg = payImage;
        this.photoOpenView = photo;
        this.rivCard = roundImage;
        this.rivHead = roundImage2;
        this.rv = rv;
        this.springLayout = sl;
        this.scrollView = ssv;
        this.tvPayPrice = textPrice;
        this.tvHint = textView23;
        this.tvHint1 = textView24;
        this.tvService1 = textView;
        this.tvUserTitle = textView12;
        this.tvUserTime = textView13;
        this.tvDiscountPrice = textView19;
        this.v = view;
        this.vBg = view29;
        this.vPay = viewLine12;
        this.banner = vsb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
     * against any container. Use the three-argument form when the eventual parent is known.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot so that inflate returns the layout's own root rather than
        // parent; attaching is done by hand below. parent is still given so the root gets layout
        // params generated for that parent type.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree goes through the same bind path as an externally inflated view, so a layout
        // missing any required ID fails here.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required ID. The root itself must be a
     * ConstraintLayout, or the cast in the final step throws ClassCastException after all lookups
     * have passed.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. After a break it still names the view that was
        // not found, and the error message below reads it.
        int id;
        // Labeled block used as one shared exit for every missing-view case: each failed lookup
        // jumps past the return straight to the throw, with no nested ifs.
        missingId: {
            id = R.id.fl;
            // findViewById searches rootView and all its descendants and returns the first match,
            // or null. The generic return type is taken from the declared type of the local.
            FrameLayout main = rootView.findViewById(id);
            if (main == null) {
                break missingId;
            }

            // Example trace: if this lookup returns null, id holds R.id.horizontalSpringLayout,
            // control jumps out of the block, and the exception text ends with that entry's
            // resource name.
            id = R.id.horizontalSpringLayout;
            HorizontalSpringLayout horizontalSpringLayout = rootView.findViewById(id);
            if (horizontalSpringLayout == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            // The view with ID ivBack1 is held in a local named moreImage, and the constructor
            // stores it in field ivBack1. The local's name does not tell which field it ends in.
            id = R.id.ivBack1;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            // ID ivUserVip goes into local nameImage and then into field ivUserVip.
            id = R.id.ivUserVip;
            ImageView nameImage = rootView.findViewById(id);
            if (nameImage == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = rootView.findViewById(id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = rootView.findViewById(id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = rootView.findViewById(id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = rootView.findViewById(id);
            if (imageView13 == null) {
                break missingId;
            }

            // ID ivBg goes into local payImage and then into field ivBg.
            id = R.id.ivBg;
            ImageView payImage = rootView.findViewById(id);
            if (payImage == null) {
                break missingId;
            }

            id = R.id.photoOpenView;
            PhotoOpenView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            // ID rivVip goes into local roundImage and is stored in field rivCard, so the field
            // name and the layout ID differ.
            id = R.id.rivVip;
            RoundImageView roundImage = rootView.findViewById(id);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.rivHead;
            RoundImageView roundImage2 = rootView.findViewById(id);
            if (roundImage2 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.vipCommentView;
            VipCommentView vipCommentView = rootView.findViewById(id);
            if (vipCommentView == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout sl = rootView.findViewById(id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.scrollView;
            SpringScrollView ssv = rootView.findViewById(id);
            if (ssv == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // ID tvPayPrice goes into local textPrice and then into field tvPayPrice.
            id = R.id.tvPayPrice;
            TextView textPrice = rootView.findViewById(id);
            if (textPrice == null) {
                break missingId;
            }

            // IDs tvHint and tvHint1 go into locals textView23 and textView24, which become fields
            // tvHint and tvHint1.
            id = R.id.tvHint;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tvHint1;
            TextView textView24 = rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            // ID tvService1 is held in the local named textView and becomes field tvService1.
            id = R.id.tvService1;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            // ID tvUserTitle goes into local textView12 and then into field tvUserTitle.
            id = R.id.tvUserTitle;
            TextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textViewPriceBefore;
            TextView textViewPriceBefore = rootView.findViewById(id);
            if (textViewPriceBefore == null) {
                break missingId;
            }

            // ID tvUserTime goes into local textView13 and then into field tvUserTime.
            id = R.id.tvUserTime;
            TextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            // ID tvDiscountPrice goes into local textView19 and then into field tvDiscountPrice.
            id = R.id.tvDiscountPrice;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.v;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // ID vPay goes into local viewLine12, which the constructor stores as field vPay.
            id = R.id.vPay;
            View viewLine12 = rootView.findViewById(id);
            if (viewLine12 == null) {
                break missingId;
            }

            id = R.id.view27;
            View view27 = rootView.findViewById(id);
            if (view27 == null) {
                break missingId;
            }

            // ID vBg goes into local view29, which the constructor stores as field vBg.
            id = R.id.vBg;
            View view29 = rootView.findViewById(id);
            if (view29 == null) {
                break missingId;
            }

            id = R.id.banner;
            VipScrollBanner vsb = rootView.findViewById(id);
            if (vsb == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The argument order must
            // match the constructor exactly, because many arguments share a type and a swap would
            // still compile.
            return new ActivityVipBinding((ConstraintLayout) rootView, main, horizontalSpringLayout,
                    imageView2, imageView3, imageView4, imageView5, imageView6, moreImage,
                    nameImage, imageView10, imageView11, imageView12, imageView13, payImage, photo,
                    roundImage, roundImage2, rv, vipCommentView, sl, ssv, textView3, textPrice,
                    textView23, textView24, textView4, textView5, textView, textView6, textView12,
                    textView7, textView10, textView11, textViewPriceBefore, textView13, textView19,
                    view, viewLine12, view27, view29, vsb);
        }
        // getResources().getResourceName turns the int ID into its full package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a layout lacking a required view fails at bind
        // time, not at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
