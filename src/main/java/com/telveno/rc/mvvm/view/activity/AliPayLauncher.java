package com.telveno.rc.mvvm.view.activity;

import com.alipay.sdk.app.PayTask;
import com.melvitix.tools.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Alipay payment of an order, launched by VipActivity off the main thread: the Alipay SDK's
 * PayTask.payV2 hands the order string to Alipay and waits for the user; resultStatus "9000" (paid)
 * posts EventMessage 110, any other result 111.
 */
public final class AliPayLauncher implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String orderInfo;
    private final VipActivity activity;

    public AliPayLauncher(String orderInfo, Continuation<? super Unit> completion, VipActivity activity) {
        this.orderInfo = orderInfo;
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        EventBus.getDefault().post(new EventMessage<>("9000".equals(result.get("resultStatus")) ? 110 : 111));
        return Unit.INSTANCE;
    }
}
