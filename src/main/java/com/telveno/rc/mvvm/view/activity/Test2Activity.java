/*
 * A test screen with two actions driven by text fields. One button parses the typed text as an
 * intent URI and starts it when some activity can handle it. The other builds a mini-program
 * launch request from a user name and a path and sends it through App.wxApi. The separator closes
 * the screen, and init pads the frame below the status bar. inflateBinding looks up each required
 * view in turn and stops at the first one that is missing.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.App;
import com.telveno.rc.databinding.ActivityTest2Binding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.melvitix.tools.base.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.Intrinsics;

public final class Test2Activity extends BaseActivity
{
    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent, and the root is cast to ConstraintLayout when the binding is
        // built.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_test2, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.button;
        final Button button = (Button)inflate.findViewById(R.id.button);
        if (button != null) {
            id = R.id.button2;
            final Button button2 = (Button)inflate.findViewById(R.id.button2);
            if (button2 != null) {
                id = R.id.editText;
                final EditText editText = (EditText)inflate.findViewById(R.id.editText);
                if (editText != null) {
                    id = R.id.editText2;
                    final EditText editText2 = (EditText)inflate.findViewById(R.id.editText2);
                    if (editText2 != null) {
                        id = R.id.editText3;
                        final EditText editText3 = (EditText)inflate.findViewById(R.id.editText3);
                        if (editText3 != null) {
                            id = R.id.frameLayout;
                            final FrameLayout frameLayout = (FrameLayout)inflate.findViewById(R.id.frameLayout);
                            if (frameLayout != null) {
                                id = R.id.titleBinding;
                                final View titleView = inflate.findViewById(R.id.titleBinding);
                                if (titleView != null) {
                                    final ViewTitleBinding viewTitleBinding = ViewTitleBinding.bind(titleView);
                                    final ActivityTest2Binding activityTest2Binding = new ActivityTest2Binding((ConstraintLayout)inflate, button, button2, editText, editText2, editText3, frameLayout, viewTitleBinding);
                                    Intrinsics.checkNotNullExpressionValue(activityTest2Binding, "ActivityTest2Binding.inflate(layoutInflater)");
                                    return activityTest2Binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names whichever required view was missing first, because id was updated
        // before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    @Override
    public void initListeners() {
        ((ActivityTest2Binding) this.getBinding()).title.separatorView.setOnClickListener(this);
        ((ActivityTest2Binding) this.getBinding()).button2.setOnClickListener(this);
        ((ActivityTest2Binding) this.getBinding()).button.setOnClickListener(this);
    }
    
    @Override
    public void init() {
        this.setImmersive(true);
        final FrameLayout fl = ((ActivityTest2Binding) this.getBinding()).main;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(fl, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // The status bar height is read from the platform dimen resource so the frame's content
        // starts below it. An identifier of 0 means the resource is absent.
        final int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimensionPixelSize;
        if (identifier > 0) {
            dimensionPixelSize = this.getResources().getDimensionPixelSize(identifier);
        }
        else {
            dimensionPixelSize = -1;
        }
        fl.setPadding(0, dimensionPixelSize, 0, 0);
    }
    
    @Override
    public void onClick(final View view) {
        // The view may be null, so its id is held as a nullable Integer and every branch checks it
        // before comparing.
        Integer value;
        if (view != null) {
            value = view.getId();
        }
        else {
            value = null;
        }
        if (value != null && value == R.id.separatorView) {
            this.finish();
            return;
        }
        if (value != null && value == R.id.button2) {
            final EditText etUrl = ((ActivityTest2Binding) this.getBinding()).editText;
            Intrinsics.checkNotNullExpressionValue(etUrl, "binding.etUrl");
            final String url = etUrl.getText().toString();
            // An empty field does nothing.
            if (TextUtils.isEmpty((CharSequence)url)) return;
            try {
                // Text beginning with "http" is left alone and returns before any parsing is
                // tried.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return;
                }
                final Intent intent = Intent.parseUri(url, 1);
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                intent.setFlags(805306368);
                // Adding the browsable category and clearing the component limits resolution to
                // activities whose intent filters accept browsable intents, instead of a component
                // the URI might name.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                // The intent is started only when at least one activity resolves it, so there is
                // always a target to handle it.
                if (this.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                    this.startActivity(intent);
                }
            }
            catch (Exception e) {
                // a URI that cannot be parsed or launched is ignored
            }
            return;
        }
        if (value != null && value == R.id.button) {
            final EditText etUserName = ((ActivityTest2Binding) this.getBinding()).editText2;
            Intrinsics.checkNotNullExpressionValue(etUserName, "binding.etUserName");
            final String userName = etUserName.getText().toString();
            final EditText etPath = ((ActivityTest2Binding) this.getBinding()).editText3;
            Intrinsics.checkNotNullExpressionValue(etPath, "binding.etPath");
            final String path = etPath.getText().toString();
            // The user name and path are taken from the fields as typed, including empty text.
            final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;
            final IWXAPI iwxapi = App.wxApi;
            // With no API instance in App.wxApi, the request is built and then dropped without any
            // effect.
            if (iwxapi != null) {
                iwxapi.sendReq(req);
            }
        }
    }
}
