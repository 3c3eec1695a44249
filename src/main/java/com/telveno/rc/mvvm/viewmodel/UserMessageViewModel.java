package com.telveno.rc.mvvm.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;
import lib.remote.client.base.http.RequestUtils;
import lib.remote.client.mvvm.contract.UserMessageContract;
import lib.remote.client.mvvm.contract.UserMessageModel;
import lib.remote.client.mvvm.contract.UserMessageView;
import lib.remote.client.mvvm.model.UserMessageModelImpl;
import com.melvitix.tools.base.BaseModel;

/**
 * Requests the message count for a type and hands the result to the view through LiveData, so it
 * arrives on the main thread while the owner is active.
 */
public final class UserMessageViewModel extends BaseViewModel<UserMessageView, UserMessageModel> implements UserMessageContract {
    public final BaseLiveData<Bean<Integer>> messageLiveData = new BaseLiveData<>();

    @Override
    public BaseModel createModel() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Intrinsics.checkNotNull(lifecycleOwner);
        // The observer is registered here because createModel runs once the lifecycle owner is
        // set; it fails fast if that owner is null.
        this.messageLiveData.observe(lifecycleOwner, new Observer<Bean<Integer>>() {
            @Override
            public void onChanged(Bean<Integer> bean) {
                UserMessageView userMessageView = UserMessageViewModel.this.view;
                // The view can be detached by the time a value arrives, in which case the value is
                // dropped.
                if (userMessageView != null) {
                    Intrinsics.checkNotNullExpressionValue(bean, "it");
                    userMessageView.onMessageResult(bean);
                }
            }
        });
        return new UserMessageModelImpl();
    }

    @Override
    public void loadMessages(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // The response body is parsed as a primitive int, based on the TypeToken.
        RequestUtils.request(context, ((UserMessageModel) this.model).fetchMessages(type), new RequestUtils.Callback<Bean<Integer>>() {
            @Override
            public void onSuccess(Bean<Integer> bean) {
                Intrinsics.checkNotNullParameter(bean, "t");
                UserMessageViewModel.this.messageLiveData.setValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserMessageView userMessageView = UserMessageViewModel.this.view;
                if (userMessageView != null) {
                    userMessageView.onError(e);
                }
            }
        }, TypeToken.get(Integer.TYPE));
    }
}
