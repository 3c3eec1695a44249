/*
 * Inflates the activity_setting2 layout and maps its ids, such as clAbout or ivRow1, onto
 * generically named fields such as constraintLayout or imageView2. The inflate overloads build the
 * view tree and pass it to bind, which walks forty-one ids in a fixed order and stops at the first
 * one that is missing. bind then throws NullPointerException with that id's resource name. The
 * constructor takes all forty-one views but keeps only twenty-three of them besides the root, so
 * field names do not line up with the ids they hold.
 */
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
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.telveno.rc.R;

public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view with id clAbout, the first id bind checks.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the view with id clFeedback.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds the view with id clHistory.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds the view with id clInvitationCode.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Holds the view with id clMore.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Holds the view with id clProfile.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Holds the view with id clSafe.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Holds the view with id clShare.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Holds the view with id clUser.
   */
  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Holds the view with id clVip.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the view with id ivBg.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view with id ivUserVip, not ivRow1.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PhotoOpenView photoOpenView;

  /**
   * Holds the view with id riv.
   */
  @NonNull
  public final RoundImageView roundImageView;

  /**
   * Holds the view with id rivVip.
   */
  @NonNull
  public final RoundImageView roundImageView2;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView springScrollView;

  /**
   * Binding for the included view with id titleBinding, built by ViewTitleBinding.bind while bind
   * runs.
   */
  @NonNull
  public final ViewTitleBinding titleBinding;

  /**
   * Holds the view with id tvNickName.
   */
  @NonNull
  public final TextView textView;

  /**
   * Holds the view with id tvVipHint.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Holds the view with id tvVipPay.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Holds the view with id v, the last id bind checks.
   */
  @NonNull
  public final View view;

  /**
   * Takes all forty-one looked-up views in bind's lookup order. The eighteen ImageView arguments
   * imageView2 through imageView19, which carry ivRow1 through ivRow18, are not stored anywhere.
   */
  public ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayout10,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull PhotoOpenView photoOpenView, @NonNull RoundImageView roundImageView,
      @NonNull RoundImageView roundImageView2, @NonNull SpringLayout springLayout,
      @NonNull SpringScrollView springScrollView, @NonNull ViewTitleBinding titleBinding,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view) {
    this.rootLayout = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    // imageView2 is filled from the imageView20 argument, which bind takes from id ivUserVip. The
    // argument named imageView2 is therefore dropped.
    this.imageView2 = imageView20;
    this.photoOpenView = photoOpenView;
    this.roundImageView = roundImageView;
    this.roundImageView2 = roundImageView2;
    this.springLayout = springLayout;
    this.springScrollView = springScrollView;
    this.titleBinding = titleBinding;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. With attach
    // set to false, the inflater returns the new root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // exception below. id always holds the value set just before the failed lookup.
    missingId: {
      // The ten container views are checked first, clAbout through clVip, and each feeds the next
      // numbered constraintLayout argument.
      id = R.id.clAbout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.clInvitationCode;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.clProfile;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.clSafe;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // ivRow1 through ivRow18 go into locals imageView2 through imageView19, each numbered one
      // higher than its id. The binding requires all of them but keeps none.
      id = R.id.ivRow1;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivRow2;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivRow3;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivRow4;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivRow5;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivRow6;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivRow7;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivRow8;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivRow9;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivRow10;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.ivRow11;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivRow12;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ivRow13;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ivRow14;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.ivRow15;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivRow16;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ivRow17;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ivRow18;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      // ivUserVip becomes imageView20, the only image local besides ivBg that the constructor
      // keeps.
      id = R.id.ivUserVip;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.photoOpenView;
      PhotoOpenView photoOpenView = rootView.findViewById(id);
      if (photoOpenView == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.rivVip;
      RoundImageView roundImageView2 = rootView.findViewById(id);
      if (roundImageView2 == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.springScrollView;
      SpringScrollView springScrollView = rootView.findViewById(id);
      if (springScrollView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the text views are looked up.
      ViewTitleBinding binding_titleBinding = ViewTitleBinding.bind(titleBinding);

      id = R.id.tvNickName;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvVipHint;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvVipPay;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // v is the last required id, so if every other view exists and only this one is missing, the
      // error names v.
      id = R.id.v;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5,
          constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9,
          constraintLayout10, frameLayout, imageView, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          imageView19, imageView20, photoOpenView, roundImageView, roundImageView2, springLayout,
          springScrollView, binding_titleBinding, textView, textView2, textView3, view);
    }
    // getResourceName gives the full name in the form package:id/name. For example, a missing
    // ivRow7 yields a message ending in id/ivRow7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
