/*
 * Lets the user enter an invitation or redemption code, submits it to a view model and, on
 * success, marks the cached user as activated. init reads the "type" extra to pick the mode and
 * keeps userBean current from AppState.userLiveData. It also attaches UserInvitationCodeViewModel
 * as the InvitationCodeHandler, so init must run before any submit. Each edit updates the clear
 * icon and the next button, and the next button passes non-blank text to submit. The view model
 * answers through onResult, which saves the user to SharedPreferences, republishes it, posts event
 * 1016 and closes the screen.
 */
package com.telveno.rc.mvvm.view.activity;

import android.content.Context;
import lib.app.core.mvvm.contract.InvitationCodeHandler;
import lib.app.core.mvvm.contract.InvitationResultListener;
import com.telveno.rc.app.data.AppCache;
import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.ToastUtil;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.utils.ActivityNavigator;
import com.melvitix.tools.utils.JsonUtils;
import com.melvitix.tools.utils.ToastHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivityInvitationCodeBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.model.bean.InvitationInfo;
import com.telveno.rc.mvvm.model.bean.WebInfo;
import com.telveno.rc.mvvm.viewmodel.UserInvitationCodeViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself with setOnClickListener(this), so every tap goes through onClick. It is also
 * the InvitationResultListener whose onResult receives submit outcomes.
 */
public final class InvitationCodeActivity extends BaseActivity implements InvitationResultListener {
    /**
     * Equals the type value that init treats as invitation mode, where the top frame is hidden and
     * back presses are swallowed.
     */
    public static final int INTERNAL_TYPE = 0;
    /**
     * Assigned only in init; the next-button path in onClick calls submit on it.
     */
    public InvitationCodeHandler viewModel;
    /**
     * Stays 1 (redemption mode) when the launching intent carries no extras.
     */
    public int type = 1;
    /**
     * The latest user published with code 0 on AppState.userLiveData. While it is null, onResult
     * and the link tap do nothing.
     */
    public UserBean userBean;

    @Override
    public void onResult(Bean<String> bean) {
        // Code 0 is success; any other code only shows the message and leaves the screen open.
        if (bean.getCode() == 0) {
            UserBean userBean2 = this.userBean;
            // With no cached user, a success still persists nothing, posts no event and keeps the
            // activity open.
            if (userBean2 != null) {
                userBean2.setActivate(1);
                // Persist the activated user as JSON
                String json = JsonUtils.toJson(userBean2);
                if (json != null) {
                    // Written under key "userBean" in the private "userBean" preferences file;
                    // apply saves in the background.
                    SharedPreferences.Editor editor = getSharedPreferences("userBean", Context.MODE_PRIVATE).edit();
                    editor.putString("userBean", json);
                    editor.apply();
                }
                // Republishing with code 0 reaches every observer, including the one from init,
                // which reassigns the same object to userBean.
                AppState.userLiveData.setValue(new Bean<>(0, userBean2));
                ToastUtil.show(bean.getMessage());
                String message = bean.getMessage();
                // When the message is non-blank it appears twice: once through ToastUtil and once
                // through the shared ToastHolder toast. That holder creates a Toast only once and
                // afterwards just replaces its text.
                if (message != null && !StringsKt.isBlank(message)) {
                    FragmentActivity activity = ActivityNavigator.currentActivity();
                    if (activity != null && message != null && !message.equals("")) {
                        if (ToastHolder.getToast() == null) {
                            ToastHolder.setToast(Toast.makeText(activity, message, 0));
                        }
                        Toast toast = ToastHolder.getToast();
                        if (toast != null) {
                            // 0 is Toast.LENGTH_SHORT.
                            toast.setDuration(0);
                        }
                        Toast toast2 = ToastHolder.getToast();
                        if (toast2 != null) {
                            toast2.setText(message);
                        }
                        Toast toast3 = ToastHolder.getToast();
                        if (toast3 != null) {
                            toast3.show();
                        }
                    }
                }
                // Broadcasts event code 1016 on the default EventBus so subscribers learn of the
                // activation.
                EventBus.getDefault().post(new EventMessage(1016));
                finish();
            }
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    // Inflates the layout and binds every required view
    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131492927, null, false);
        // Each lookup stores its id first, so if that view is missing the exception below names
        // the right resource.
        int id = 2131296489;
        EditText editText = (EditText) view.findViewById(2131296489);
        if (editText != null) {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
            if (frameLayout != null) {
                id = 2131296601;
                ImageView imageView = (ImageView) view.findViewById(2131296601);
                if (imageView != null) {
                    id = R.id.titleBinding;
                    View titleView = view.findViewById(R.id.titleBinding);
                    if (titleView != null) {
                        ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleView);
                        id = 2131297013;
                        TextView textView = (TextView) view.findViewById(2131297013);
                        if (textView != null) {
                            id = 2131297099;
                            TextView textView2 = (TextView) view.findViewById(2131297099);
                            if (textView2 != null) {
                                id = 2131297146;
                                TextView textView3 = (TextView) view.findViewById(2131297146);
                                if (textView3 != null) {
                                    ActivityInvitationCodeBinding binding = new ActivityInvitationCodeBinding((ConstraintLayout) view,
                                            editText, frameLayout, imageView, titleBinding, textView, textView2, textView3);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds the resource id that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The title's separatorView, the image and two of the text views all route to onClick.
     */
    @Override
    public void initListeners() {
        ((ActivityInvitationCodeBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivityInvitationCodeBinding) getBinding()).editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                InvitationCodeActivity activity = InvitationCodeActivity.this;
                // String.valueOf turns a null Editable into "null", which counts as non-empty and
                // non-blank in both update methods.
                String s = String.valueOf(editable);
                activity.updateClearButton(s);
                InvitationCodeActivity.this.updateNextButton(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        ((ActivityInvitationCodeBinding) getBinding()).imageView.setOnClickListener(this);
        ((ActivityInvitationCodeBinding) getBinding()).textView.setOnClickListener(this);
        ((ActivityInvitationCodeBinding) getBinding()).textView2.setOnClickListener(this);
    }

    /**
     * Text such as "ab" enables textView2 with the enabled background. Empty or whitespace-only
     * text such as "  " disables it, and onClick checks blankness again before submitting.
     */
    public final void updateNextButton(String str) {
        if (!StringsKt.isBlank(str)) {
            ((ActivityInvitationCodeBinding) getBinding()).textView2.setBackgroundResource(R.drawable.bg_button_enabled);
            TextView textView = ((ActivityInvitationCodeBinding) getBinding()).textView2;
            textView.setEnabled(true);
            return;
        }
        ((ActivityInvitationCodeBinding) getBinding()).textView2.setBackgroundResource(R.drawable.bg_button_disabled);
        TextView textView2 = ((ActivityInvitationCodeBinding) getBinding()).textView2;
        textView2.setEnabled(false);
    }

    public final void updateClearButton(String str) {
        // Uses length, not blankness, so "  " still shows the clear icon while the next button
        // stays disabled. 0 is View.VISIBLE and 8 is View.GONE.
        if (str.length() > 0) {
            ImageView imageView = ((ActivityInvitationCodeBinding) getBinding()).imageView;
            imageView.setVisibility(0);
            return;
        }
        ImageView imageView2 = ((ActivityInvitationCodeBinding) getBinding()).imageView;
        imageView2.setVisibility(8);
    }

    @Override
    public void init() {
        setImmersive(true);
        // Push the top bar below the status bar
        View view = ((ActivityInvitationCodeBinding) getBinding()).frameLayout;
        // Looks up the platform status bar height; an identifier of 0 means the platform has no
        // such resource.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        AppState.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean bean = (Bean) o;
                // Only successful updates replace userBean; any other code keeps the previous
                // user.
                if (bean.getCode() == 0) {
                    InvitationCodeActivity.this.userBean = (UserBean) bean.getData();
                }
            }
        });
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // If extras exist but have no "type" key, Bundle.getInt returns 0 and selects
            // invitation mode.
            this.type = extras.getInt("type");
        }
        // Any type other than 0 or 1 keeps the layout's own visibility, title and hint.
        int i = this.type;
        if (i != 0) {
            // Redemption mode shows frameLayout and uses redemption-code wording.
            if (i == 1) {
                FrameLayout frameLayout = ((ActivityInvitationCodeBinding) getBinding()).frameLayout;
                frameLayout.setVisibility(0);
                TextView textView = ((ActivityInvitationCodeBinding) getBinding()).textView3;
                textView.setText("兑换码");
                EditText editText = ((ActivityInvitationCodeBinding) getBinding()).editText;
                editText.setHint("请输入兑换码");
            }
        } else {
            // Invitation mode hides frameLayout and uses beta invitation-code wording.
            FrameLayout frameLayout2 = ((ActivityInvitationCodeBinding) getBinding()).frameLayout;
            frameLayout2.setVisibility(8);
            TextView textView2 = ((ActivityInvitationCodeBinding) getBinding()).textView3;
            textView2.setText("内测邀请码");
            EditText editText2 = ((ActivityInvitationCodeBinding) getBinding()).editText;
            editText2.setHint("请输入邀请码");
        }
        // The watcher fires only on later edits, so both buttons are synced here with the current
        // text.
        EditText editText3 = ((ActivityInvitationCodeBinding) getBinding()).editText;
        updateClearButton(editText3.getText().toString());
        EditText editText4 = ((ActivityInvitationCodeBinding) getBinding()).editText;
        updateNextButton(editText4.getText().toString());
        // ViewModelProvider returns the instance scoped to this activity. attachView hands it this
        // activity, and the cast requires UserInvitationCodeViewModel to implement
        // InvitationCodeHandler.
        ViewModel model = new ViewModelProvider(this).get(UserInvitationCodeViewModel.class);
        BaseViewModel baseViewModel = (BaseViewModel) model;
        baseViewModel.attachView(this);
        InvitationCodeHandler invitationCodeHandler = (InvitationCodeHandler) baseViewModel;
        this.viewModel = invitationCodeHandler;
    }

    @Override
    public void onBackPressed() {
        // For any type other than 1 the back press is swallowed. The screen can then close only
        // through separatorView or a successful result.
        if (this.type == 1) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.separatorView) {
            // The clear icon empties the field; the watcher then hides the icon and disables the
            // next button.
            if (num == null || num.intValue() != R.id.iv_clear) {
                // This text view opens a web page. It needs userBean, its invitation info and that
                // info's web info to all be non-null, and any null skips it silently.
                if (num == null || num.intValue() != 2131297013) {
                    if (num != null && num.intValue() == R.id.tv_next) {
                        EditText editText = ((ActivityInvitationCodeBinding) getBinding()).editText;
                        String obj = editText.getText().toString();
                        // Whitespace-only input is never submitted, even if the button was somehow
                        // enabled.
                        if (!StringsKt.isBlank(obj)) {
                            InvitationCodeHandler invitationCodeHandler = this.viewModel;
                            invitationCodeHandler.submit(obj);
                        }
                    }
                } else {
                    UserBean userBean2 = this.userBean;
                    if (userBean2 != null) {
                        InvitationInfo invitationInfo = userBean2.getInvitationInfo();
                        if (invitationInfo != null) {
                            WebInfo webInfo = invitationInfo.getGetInvitation();
                            if (webInfo != null) {
                                // The page data is handed to WebViewActivity through the static
                                // AppCache.webInfo rather than an intent extra.
                                AppCache.webInfo = webInfo;
                                ActivityNavigator.startActivity(WebViewActivity.class);
                            }
                        }
                    }
                }
            } else {
                ((ActivityInvitationCodeBinding) getBinding()).editText.setText("");
            }
        } else {
            // Closes the screen in every mode, unlike the back press.
            finish();
        }
    }

    /**
     * Errors reported by the view model are ignored, and the entered code stays in the field.
     */
    @Override
    public void onError(Throwable th) {
    }
}
