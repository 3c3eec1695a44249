/*
 * Shows a contact list from which the user starts a call, either to help someone or to ask for
 * help, chosen by the isController intent extra. init builds the list, the view model and the
 * permission dialog; initListeners then wires the close and add actions, the header motion and
 * item taps. onResume and event code 107 reload friends, and onFriendsLoaded fills the adapter and
 * switches between the list and the other group. Header texts follow the list through a scroll
 * offset and an overscroll offset, which updateHeaderState adds and compares with a threshold the
 * item decoration measures. Tapping a contact with permission dials the contact's phone through
 * CallManager.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import app.ui.misc.PermissionDialog;
import app.main.remote.ui.contract.DialView;
import app.main.remote.ui.contract.DialViewModel;
import com.melvitix.tools.utils.ToastUtil;
import com.telveno.rc.app.call.CallManager;
import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.utils.ActivityNavigator;
import com.melvitix.tools.utils.EnableViewRunnable;
import com.melvitix.tools.analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.bean.DeviceInfo;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivityDial2Binding;
import com.telveno.rc.databinding.ItemFriendDial2Binding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.view.adapter.FriendDial2Adapter;
import com.telveno.rc.mvvm.viewmodel.FriendViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public final class Dial2Activity extends BaseActivity implements DialView {

    /**
     * Set in init; onResume and onEvent use it to load friends and throw if init has not run.
     */
    public DialViewModel viewModel;

    /**
     * Set in init; item taps and onResume throw if it is still null.
     */
    public PermissionDialog permissionDialog;

    /**
     * Read once from the intent in init; picks the title texts, the analytics event name and the
     * dial action code.
     */
    public boolean isController;

    /**
     * Created in init and attached to the list; initListeners and onFriendsLoaded throw if init
     * has not run before them.
     */
    public FriendDial2Adapter friendDialAdapter;

    /**
     * How far the first visible row sits above its resting top, set from list scroll callbacks.
     */
    public float scrollOffset;

    /**
     * Overscroll distance from the spring layout; nonzero only while pulling past the bottom.
     */
    public float overscrollOffset;

    /**
     * Last alpha sent to the toolbar title, either 0 or 1; its default of 0 matches the alpha init
     * sets on the title.
     */
    public float titleAlpha;

    /**
     * Top gap of the first row, written by the item decoration; it stays 0 until that decoration
     * has run.
     */
    public int listTopOffset;

    /**
     * Header offset above which the toolbar title is shown, written by the item decoration
     * alongside listTopOffset.
     */
    public int titleThreshold;

    /**
     * Gives the anonymous listener classes a typed view of the activity's binding.
     */
    public static final ActivityDial2Binding getBinding(Dial2Activity activity)
    {
        return (ActivityDial2Binding) activity.getBinding();
    }

    // Moves the header texts with the list and fades the toolbar title in once the header is scrolled away
    public static final void updateHeaderState(Dial2Activity activity) {
        // Both offsets move the header together; e.g. scrollOffset 80 plus overscrollOffset 20
        // shifts the texts up by 100 pixels.
        float offset = activity.overscrollOffset + activity.scrollOffset;
        TextView titleView = ((ActivityDial2Binding) activity.getBinding()).deleteText;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
        float translation = -offset;
        titleView.setTranslationY(translation);
        TextView hintView = ((ActivityDial2Binding) activity.getBinding()).hintText;
        Intrinsics.checkNotNullExpressionValue(hintView, "binding.tvHint");
        hintView.setTranslationY(translation);
        // With titleThreshold 99, an offset of 100 fades the title in and an offset of 99 or less
        // fades it out.
        if (offset > activity.titleThreshold) {
            // Animating only when the stored alpha changes avoids restarting the animation on
            // every scroll callback.
            if (!(activity.titleAlpha == 1.0F)) {
                activity.titleAlpha = 1.0F;
                ((ActivityDial2Binding) activity.getBinding()).titleBinding.titleText.animate().alpha(activity.titleAlpha).start();
            }
        } else if (!(activity.titleAlpha == 0.0F)) {
            activity.titleAlpha = 0.0F;
            ((ActivityDial2Binding) activity.getBinding()).titleBinding.titleText.animate().alpha(activity.titleAlpha).start();
        }

    }

    @Override
    public void onFriendsLoaded(final Bean<List<UserBean>> entity) {
       Intrinsics.checkNotNullParameter(entity, "entity");
        // Code 0 is success; any other code only shows the message, and the list and its
        // visibility stay as they were.
        if (entity.getCode() == 0) {
            List<UserBean> data = entity.getData();
            // Null data keeps the rows already in the adapter, but visibility is still recomputed
            // from its count.
            if (data != null) {
                FriendDial2Adapter adapter = this.friendDialAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendDialAdapter");
                    throw null;
                }

                adapter.setData(data);
            }

            FriendDial2Adapter adapter = this.friendDialAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("friendDialAdapter");
                throw null;
            }

            // A non-empty adapter shows the spring layout and hides the group; an empty one does
            // the reverse (0 is VISIBLE, 8 is GONE).
            if (adapter.getItemCount() > 0) {
                ViewGroup listLayout = ((ActivityDial2Binding) this.getBinding()).springLayout;
                Intrinsics.checkNotNullExpressionValue(listLayout, "binding.sl");
                listLayout.setVisibility(0);
                Group emptyGroup = ((ActivityDial2Binding) this.getBinding()).dialGroup;
                Intrinsics.checkNotNullExpressionValue(emptyGroup, "binding.g");
                emptyGroup.setVisibility(8);
            } else {
                ViewGroup listLayout = ((ActivityDial2Binding) this.getBinding()).springLayout;
                Intrinsics.checkNotNullExpressionValue(listLayout, "binding.sl");
                listLayout.setVisibility(8);
                Group emptyGroup = ((ActivityDial2Binding) this.getBinding()).dialGroup;
                Intrinsics.checkNotNullExpressionValue(emptyGroup, "binding.g");
                emptyGroup.setVisibility(0);
            }
        } else {
            ToastUtil.show(entity.getMessage());
        }

    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent; the binding built below owns the root view.
        View root = this.getLayoutInflater().inflate(2131492907, null, false);
        // id always holds the id being looked up, so if a lookup fails the exception after the
        // nested checks names that view.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = root.findViewById(R.id.frameLayout);

        if (frameLayout != null) {
            id = 2131296526;
            Group group = root.findViewById(2131296526);

            if (group != null) {
                id = 2131296577;
                ImageView imageView = root.findViewById(2131296577);

                if (imageView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = root.findViewById(R.id.recyclerView);

                    if (recyclerView != null) {
                        id = R.id.springLayout;
                        SpringLayout springLayout = root.findViewById(R.id.springLayout);

                        if (springLayout != null) {
                            id = R.id.titleBinding;
                            View titleView = root.findViewById(R.id.titleBinding);

                            if (titleView != null) {
                                ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleView);
                                id = 2131297020;
                                TextView firstText = root.findViewById(2131297020);

                                if (firstText != null) {
                                    id = 2131297044;
                                    TextView secondText = root.findViewById(2131297044);

                                    if (secondText != null) {
                                        id = 2131297083;
                                        TextView thirdText = root.findViewById(2131297083);

                                        if (thirdText != null) {
                                            id = 2131297146;
                                            TextView fourthText = root.findViewById(2131297146);

                                            if (fourthText != null) {
                                                // Reached only when every lookup above found its
                                                // view.
                                                ActivityDial2Binding binding = new ActivityDial2Binding((ConstraintLayout) root, frameLayout, group, imageView, recyclerView, springLayout, titleBinding, firstText, secondText, thirdText, fourthText);
                                                Intrinsics.checkNotNullExpressionValue(binding, "ActivityDial2Binding.inflate(layoutInflater)");
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the first missing id into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public void initListeners() {
        ((ActivityDial2Binding) this.getBinding()).titleBinding.separatorView.setOnClickListener((View.OnClickListener) this);
        ((ActivityDial2Binding) this.getBinding()).springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(float distance) {
                // Only a pull past the bottom (negative distance) moves the header. A distance of -30
                // gives an offset of 30, and any positive distance resets it to 0.
                Dial2Activity.this.overscrollOffset = distance < 0 ? -distance : 0.0F;
                Dial2Activity.updateHeaderState(Dial2Activity.this);
            }
        });
        ((ActivityDial2Binding) this.getBinding()).contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                // getChildAt(0) is the first visible child, so the offset follows whichever row is
                // on top.
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null) {
                    // Example: listTopOffset 235 and a first child top of 135 give scrollOffset
                    // 100; at rest the top equals listTopOffset and the offset is 0.
                    Dial2Activity.this.scrollOffset = -(float)(firstChild.getTop() - Dial2Activity.this.listTopOffset);
                    Dial2Activity.updateHeaderState(Dial2Activity.this);
                }

            }
        });
        FriendDial2Adapter adapter = this.friendDialAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendDialAdapter");
            throw null;
        }

        adapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object bind, Object data, int position) {
                ItemFriendDial2Binding itemBinding = (ItemFriendDial2Binding) bind;
                UserBean user = (UserBean) data;
                Intrinsics.checkNotNullParameter(itemBinding, "bind");
                Intrinsics.checkNotNullParameter(user, "data");
                // Without permission a tap does nothing, and nothing here shows the dialog.
                PermissionDialog dialog = Dial2Activity.this.permissionDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionDialog");
                    throw null;
                }

                if (dialog.hasPermission()) {
                    // Contacts with no phone number are ignored entirely, with no analytics event
                    // and no call.
                    String phone = user.getPhone();
                    if (phone != null) {
                        // The shared AppState.deviceInfo gets the current screen size and, below,
                        // the action before it is passed to dial, so later readers see these
                        // values.
                        AppState.deviceInfo.setWidth(AppState.screenWidth);
                        AppState.deviceInfo.setHeight(AppState.screenHeight);
                        DeviceInfo deviceInfo = AppState.deviceInfo;
                        int action;
                        // A controller records the assist-others event and action 1001; otherwise
                        // the assist-me event and action 1002.
                        if (Dial2Activity.this.isController) {
                            String userId = user.getId();
                            if (userId != null) {
                                // A one-entry map is copied into a JSONObject of event properties;
                                // the event is skipped when the user id is null but the call still
                                // goes ahead.
                                Iterable entries = MapsKt.mapOf(TuplesKt.to("ToUser_id", userId)).entrySet();
                                JSONObject properties = new JSONObject();
                                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                                    try {
                                        properties.put((String) entry.getKey(), entry.getValue());
                                    } catch (Exception ignored) {
                                        // a property that cannot be added is skipped
                                    }
                                }
                                Analytics.track("Remote_AssistOthersCall_click", properties);
                            }

                            action = 1001;
                        } else {
                            String userId = user.getId();
                            if (userId != null) {
                                Iterable entries = MapsKt.mapOf(TuplesKt.to("ToUser_id", userId)).entrySet();
                                JSONObject properties = new JSONObject();
                                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                                    try {
                                        properties.put((String) entry.getKey(), entry.getValue());
                                    } catch (Exception ignored) {
                                        // a property that cannot be added is skipped
                                    }
                                }
                                Analytics.track("Remote_AssistMeCall_click", properties);
                            }

                            action = 1002;
                        }

                        deviceInfo.setAction(action);
                        // Double-checked creation under the class lock, so concurrent callers
                        // create at most one shared instance.
                        if (CallManager.instance == null) {
                            synchronized(CallManager.class) {
                                if (CallManager.instance == null) {
                                    CallManager.instance = new CallManager(null);
                                }
                            }
                        }

                        CallManager callManager = CallManager.instance;
                        if (callManager != null) {
                            callManager.dial(phone, AppState.deviceInfo);
                        }
                        // Disabling the row right after posting its runnable blocks a second tap
                        // while the call starts.
                        if (itemView != null) {
                            Intrinsics.checkNotNullParameter(itemView, "$this$sleep");
                            Intrinsics.checkNotNullParameter(itemView, "$this$sleep");
                            // disable the item for a second to avoid repeated calls
                            itemView.postDelayed(new EnableViewRunnable(itemView), 1000L);
                            itemView.setEnabled(false);
                        }
                    }
                }

            }
        };
        ((ActivityDial2Binding) this.getBinding()).numberText.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void init() {
        // The header below gets top padding equal to the status bar height so its content starts
        // under the status bar.
        this.setImmersive(true);
        View header = ((ActivityDial2Binding) this.getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(header, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(header, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimension is looked up by name; if it is absent the value is -1 and is used
        // as the padding as is.
        int statusBarHeight = statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : -1;
        header.setPadding(0, statusBarHeight, 0, 0);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // Missing extras or a missing key both mean false, so the ask-for-help texts are the
        // default.
        this.isController = extras != null && extras.getBoolean("isController");
        TextView textView;
        if (this.isController) {
            textView = ((ActivityDial2Binding) this.getBinding()).titleBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tb.title");
            textView.setText((CharSequence)"协助他人");
            textView = ((ActivityDial2Binding) this.getBinding()).deleteText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText((CharSequence)"协助他人");
            textView = ((ActivityDial2Binding) this.getBinding()).hintText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHint");
            textView.setText((CharSequence)"选择联系人，查看对方手机屏幕");
        } else {
            textView = ((ActivityDial2Binding) this.getBinding()).titleBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tb.title");
            textView.setText((CharSequence)"请求协助");
            textView = ((ActivityDial2Binding) this.getBinding()).deleteText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText((CharSequence)"请求协助");
            textView = ((ActivityDial2Binding) this.getBinding()).hintText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHint");
            textView.setText((CharSequence)"选择联系人，将手机屏幕分享给他");
        }

        textView = ((ActivityDial2Binding) this.getBinding()).titleBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tb.title");
        // The toolbar title starts hidden; updateHeaderState shows it once the header scrolls past
        // titleThreshold.
        textView.setAlpha(0.0F);
        this.friendDialAdapter = new FriendDial2Adapter((Context)this);
        RecyclerView recyclerView = ((ActivityDial2Binding) this.getBinding()).contactList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context)this);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        recyclerView = ((ActivityDial2Binding) this.getBinding()).contactList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        FriendDial2Adapter adapter = this.friendDialAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendDialAdapter");
            throw null;
        }

        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        ((ActivityDial2Binding) this.getBinding()).contactList.addItemDecoration((RecyclerView.ItemDecoration)(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                // Only the row at adapter position 0 gets a top gap; this also recomputes
                // listTopOffset and titleThreshold each time offsets are measured.
                if (manager != null && manager.getPosition(view) == 0) {
                    // the first item leaves room for the header texts
                    TextView titleView = Dial2Activity.getBinding(Dial2Activity.this).deleteText;
                    Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
                    int titleHeight = titleView.getHeight();
                    TextView hintView = Dial2Activity.getBinding(Dial2Activity.this).hintText;
                    Intrinsics.checkNotNullExpressionValue(hintView, "binding.tvHint");
                    int headerHeight = hintView.getHeight() + titleHeight;
                    Context context = Dial2Activity.this;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    // Example: title height 60, hint height 40 and density 3 give 100 + 135 = 235
                    // pixels of gap.
                    Dial2Activity.this.listTopOffset = headerHeight + (int) (resources.getDisplayMetrics().density * 45.0F);
                    outRect.top = Dial2Activity.this.listTopOffset;
                    TextView titleView2 = ((ActivityDial2Binding) Dial2Activity.this.getBinding()).deleteText;
                    Intrinsics.checkNotNullExpressionValue(titleView2, "binding.tvTitle");
                    int titleHeight2 = titleView2.getHeight();
                    Context context2 = Dial2Activity.this;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Resources resources2 = context2.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
                    // Example: title height 60 at density 3 gives 60 + 39 = 99, so the title
                    // appears once the header has moved past the title text plus 13 dp.
                    Dial2Activity.this.titleThreshold = titleHeight2 + (int) (resources2.getDisplayMetrics().density * 13.0F);
                }

            }
        }));
        Intrinsics.checkNotNullParameter(this, "o");
        Intrinsics.checkNotNullParameter(FriendViewModel.class, "c");
        // ViewModelProvider returns the same FriendViewModel for this activity across
        // configuration changes.
        ViewModel model = (new ViewModelProvider(this)).get(FriendViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(o as ViewModelStoreOwner).get(c)");
        BaseViewModel baseViewModel = (BaseViewModel) model;
        // The view model is given this activity through attachView before it is stored as the
        // DialViewModel that loads friends.
        baseViewModel.attachView(this);
        this.viewModel = (DialViewModel) baseViewModel;
        this.permissionDialog = new PermissionDialog(this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The separator view closes the screen; the view with the second id checked in
        // inflateBinding opens the friend-add screen after recording an analytics event.
        switch(v.getId()) {
            case R.id.separatorView:
                this.finish();
                break;
            case 2131297044:
                Analytics.track("AddFamily_click");
                ActivityNavigator.startActivity(FriendAddFindActivity.class);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(final EventMessage<?> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only event code 107 reloads the list; all other codes are ignored.
        if (event.getCode() == 107) {
            DialViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            model.loadFriends();
        }

    }

    @Override
    public void onResume() {
        // Each resume refreshes the permission dialog and reloads friends, so changes made on
        // other screens show up when the user returns.
        super.onResume();
        PermissionDialog dialog = this.permissionDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionDialog");
            throw null;
        }

        dialog.refresh();
        DialViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            model.loadFriends();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
