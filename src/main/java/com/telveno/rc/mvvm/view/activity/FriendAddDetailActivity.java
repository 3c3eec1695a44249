/*
 * Shows the user held in AppCache.user before a family add request. It masks the nickname, spaces
 * out an 11-character phone number and loads the avatar as a bitmap into an AvatarLoadCallback.
 * The user is copied into a field when the instance is built, so later clicks read that copy
 * rather than the shared cache. Clicks go to onClick, which finishes the page, opens the avatar in
 * the photo viewer once avatarBitmap is set, or logs an event and opens FriendAddApply2Activity.
 * onDestroy clears the shared user.
 */
package com.telveno.rc.mvvm.view.activity;

import app.main.core.ui.page.callback.AvatarLoadCallback;
import app.ui.photo.anim.ImageItem;
import com.telveno.rc.app.data.AppCache;
import com.melvitix.tools.utils.ActivityNavigator;
import com.bumptech.glide.Glide;
import com.melvitix.tools.analytics.Analytics;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivityFriendAddDetailBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.melvitix.tools.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * 亲人添加页
 */
public final class FriendAddDetailActivity extends BaseActivity {

    /**
     * Read once, when the activity instance is built. Clearing AppCache.user in onDestroy does not
     * reset this field, and a later change to the cache is not seen here.
     */
    public final UserBean userBean = AppCache.user;

    /**
     * This class only reads this field. While it is null, clicking the avatar does nothing.
     */
    public Bitmap avatarBitmap;

    // 供回调类访问 binding
    public static final ActivityFriendAddDetailBinding bindingOf(FriendAddDetailActivity activity) {
        // A static helper that casts the base class's binding to this page's binding type.
        return (ActivityFriendAddDetailBinding) activity.getBinding();
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        View view = this.getLayoutInflater().inflate(R.layout.activity_friend_add_detail, null, false);
        // id always holds the view currently being looked up. If, for example, photoView is
        // absent, the checks fall through with id = R.id.photoView and the exception names that
        // view.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.backgroundImage;
            ImageView backgroundImage = (ImageView) view.findViewById(R.id.backgroundImage);
            if (backgroundImage != null) {
                id = R.id.photoView;
                PhotoOpenView photoView = (PhotoOpenView) view.findViewById(R.id.photoView);
                if (photoView != null) {
                    id = R.id.riv;
                    RoundImageView avatarImage = (RoundImageView) view.findViewById(R.id.riv);
                    if (avatarImage != null) {
                        id = R.id.titleBar;
                        View titleView = view.findViewById(R.id.titleBar);
                        if (titleView != null) {
                            // The title bar is an included layout, so it gets its own nested
                            // binding.
                            ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleView);
                            id = R.id.nameText;
                            TextView nameText = (TextView) view.findViewById(R.id.nameText);
                            if (nameText != null) {
                                id = R.id.nickNameText;
                                TextView nickNameText = (TextView) view.findViewById(R.id.nickNameText);
                                if (nickNameText != null) {
                                    id = R.id.phoneText;
                                    TextView phoneText = (TextView) view.findViewById(R.id.phoneText);
                                    if (phoneText != null) {
                                        ActivityFriendAddDetailBinding binding = new ActivityFriendAddDetailBinding((ConstraintLayout) view, frameLayout, backgroundImage, photoView, avatarImage, titleBinding, nameText, nickNameText, phoneText);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight required views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The activity is the single click listener for these views, and onClick tells them apart by
     * view id.
     */
    @Override
    public void initListeners() {
        ((ActivityFriendAddDetailBinding) getBinding()).titleBar.separatorView.setOnClickListener(this);
        ((ActivityFriendAddDetailBinding) getBinding()).avatarImage.setOnClickListener(this);
        ((ActivityFriendAddDetailBinding) getBinding()).actionText.setOnClickListener(this);
    }

    @Override
    public void init() {
        ActivityNavigator.attach(this);
        setImmersive(true);

        // 顶部留出状态栏高度
        View view = ((ActivityFriendAddDetailBinding) getBinding()).frameLayout;
        // Looks up the system status bar height resource. If it is not found, the identifier is 0
        // and the top padding falls back to -1.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        // When no user was cached, the avatar, name and phone views are left unchanged.
        if (null != userBean) {
            Glide.with(this).load(userBean.getAvatar()).asBitmap().into(new AvatarLoadCallback(this));
            String nickName = userBean.getNickName();
            // Names of one character or fewer, and null names, are shown unmasked. Longer names
            // become "**" followed by the last character of the name.
            if (nickName != null && nickName.length() > 1)
                nickName = "**" + StringsKt.last(nickName);
            ((ActivityFriendAddDetailBinding) getBinding()).nameText.setText(nickName);
            // The phone value is turned into text with String.valueOf before it is formatted.
            StringBuilder sb = new StringBuilder(String.valueOf(userBean.getPhone()));
            // Only 11-character values get spaces. The second index is 7 + 1 because the first
            // space has already moved the later characters right by one, so "12345678901" becomes
            // "123 4567 8901".
            if (sb.length() == 11) sb.insert(3, " ").insert(7 + 1, " ");
            ((ActivityFriendAddDetailBinding) getBinding()).idText.setText(sb.toString());
        }

    }

    @Override
    public void onClick(View v) {
        // A boxed id is used so that a null view matches none of the branches below.
        Integer id = null;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        }
        if (id != null && id.intValue() == R.id.separatorView) {
            finish();
        } else if (id != null && id.intValue() == R.id.riv) {
            // The photo viewer opens only after the avatar bitmap is available. Before that, the
            // click is ignored.
            if (avatarBitmap != null) {
                List<ImageItem> list = new ArrayList<>();
                UserBean userBean = this.userBean;
                // A one-item list holding the avatar URL (null if there is no user) and the loaded
                // bitmap. It is shown from index 0, and half the bitmap width is passed as a
                // float, so a 200-pixel-wide bitmap gives 100.0.
                list.add(new ImageItem(userBean != null ? userBean.getAvatar() : null, avatarBitmap));
                ((ActivityFriendAddDetailBinding) getBinding()).photoView.show(list, 0, new PhotoOpenView.ViewProvider() {

                    // Every position maps to the avatar view. This matches the single-item list
                    // above.
                    @Override
                    public View getItemView(int position) {
                        RoundImageView roundImageView = bindingOf(FriendAddDetailActivity.this).avatarImage;
                        return roundImageView;
                    }
                }, ((float) avatarBitmap.getWidth()) / 2);
            }
        } else if (id != null && id.intValue() == R.id.nameText) {
            // The analytics event needs both a user and a user id. Navigation at the end of this
            // branch happens even without them.
            UserBean bean = userBean;
            if (bean != null) {
                String id2 = bean.getId();
                if (id2 != null) {
                    // A one-entry map is copied into a JSONObject. A failed put is swallowed, so
                    // at worst the event is sent without that key.
                    Iterable iterable = MapsKt.mapOf(new Pair<>("user_id", id2)).entrySet();
                    JSONObject json = new JSONObject();
                    for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) it.next();
                        try {
                            json.put((String) entry.getKey(), entry.getValue());
                        } catch (Exception ignored) {
                        }
                    }
                    Analytics.track("AddFamilyRequest_click", json);
                }
            }
            // Runs whether or not the analytics event was sent.
            ActivityNavigator.startActivity(FriendAddApply2Activity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so another page cannot read a stale user after this one
        // closes, unless the page is only being recreated for a configuration change.
        if (!isChangingConfigurations()) {
            AppCache.user = null;
        }
    }
}
