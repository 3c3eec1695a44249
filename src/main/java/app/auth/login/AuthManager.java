/*
 * Singleton at the centre of the login flow. It wires callback objects into the requester, report
 * and status singletons, shares the application context, appId and auth helper with them, and runs
 * work on its executors. initSdk must run first. getPhoneInfo then runs at most one lookup at a
 * time, guarded by atomic flags in SdkConstants and a timeout timer in TimerUtil. Results reach
 * the registered listeners through dispatchResult or dispatchError, which post one-shot callbacks
 * to the main thread and forward the same data to ProcessDispatcher.
 */
package app.auth.login;

import app.auth.SdkConstants;
import app.auth.core.AuthConfig;
import app.auth.core.AuthUiHelper;
import app.auth.core.DeviceInfo2;
import app.auth.core.LoginRequester;
import app.auth.core.ProcessDispatcher;
import app.auth.core.ReportManager;
import app.auth.core.SdkConfig;
import app.auth.core.StatusRequester;
import app.auth.core.TokenRequester;
import app.auth.listener.AuthErrorListener;
import app.auth.listener.AuthListener;
import app.auth.listener.ErrorListener;
import app.auth.listener.LoginListener;
import app.auth.listener.PreInitListener;
import app.auth.listener.ResultListener;
import app.auth.util.PhoneInfoTask;
import app.auth.util.SimInfoHelper;
import app.auth.util.SpUtils;
import app.auth.util.TimerUtil;
import app.support.MapUtil;
import sdk.common.CommonUtils;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.sdk.base.api.ToolUtils;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AuthManager {

    public static volatile AuthManager instance;
    public Context appContext;
    public ExecutorService threadPool;
    public boolean preInitFinished;
    public AuthErrorListener errorCallback;
    public AuthListener authCallback;
    public PreInitListener preInitCallback;
    /**
     * Set to null after its first onLoginResult call in dispatchResult, so each registration
     * receives one result.
     */
    public LoginListener loginCallback;
    /**
     * Set to null after its first onResult call in dispatchError, so each registration receives
     * one result.
     */
    public ResultListener phoneCallback;
    public ErrorListener authListener;
    /**
     * Runs the getPhoneInfo task. When this field or appContext is null, getPhoneInfo reports
     * error 1014 instead of running.
     */
    public ExecutorService taskExecutor;
    public GenAuthnHelper authHelper;
    public ViewGroup authViewGroup;
    public Button loginButton;
    public CheckBox protocolCheckBox;
    public AuthConfig portraitConfig = null;
    public AuthConfig landscapeConfig = null;
    public AuthConfig dialogConfig = null;
    public String operatorCode = "0";

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before the other entry points. It installs callbacks that point back at this
     * manager into four requester singletons and gives each the same context, appId and auth
     * helper. It resets cached init state when the stored SDK version differs from the built-in
     * one, then starts InitTask on the thread pool.
     */
    public final void initSdk(Context context, String appId) {
        LoginRequester.getInstance().callback = new LoginRequesterCallback(this);
        ReportManager.getInstance().callback = new ReportManagerCallback(this);
        TokenRequester.getInstance().callback = new TokenRequesterCallback(this);
        StatusRequester.getInstance().callback = new StatusRequesterCallback(this);

        authHelper = GenAuthnHelper.getInstance(context);

        LoginRequester loginRequester = LoginRequester.getInstance();
        loginRequester.appId = appId;
        loginRequester.context = context;
        ReportManager reportManager = ReportManager.getInstance();
        reportManager.context = context;
        reportManager.authHelper = authHelper;
        reportManager.status = 0;
        TokenRequester tokenRequester = TokenRequester.getInstance();
        tokenRequester.context = context;
        tokenRequester.authHelper = authHelper;
        tokenRequester.appId = appId;
        StatusRequester statusRequester = StatusRequester.getInstance();
        statusRequester.context = context;
        statusRequester.authHelper = authHelper;
        statusRequester.appId = appId;
        SdkConfig sdkConfig = SdkConfig.getInstance();
        sdkConfig.context = context;
        sdkConfig.appId = appId;

        // a changed SDK version invalidates the cached init and pre-init state
        String cachedVersion = SpUtils.getString(context, "sdkVersion", "");
        // An empty stored value, as on a first run, takes the same reset path as a different
        // version.
        if (CommonUtils.isBlank(cachedVersion) || !"2.3.4.3".equals(cachedVersion)) {
            SpUtils.putString(context, "sdkVersion", "2.3.4.3");
            SpUtils.putLong(context, "initFlag", 0L);
            SpUtils.putBoolean(context, "isInitCache", false);
            getInstance().clearPreInitCache(context);
        }
        ProcessDispatcher dispatcher = ProcessDispatcher.getInstance();
        dispatcher.context = context;
        dispatcher.appId = appId;
        if (threadPool == null || threadPool.isShutdown()) {
            // Core size 8 with an unbounded queue. ThreadPoolExecutor adds threads beyond the core
            // only when the queue refuses a task, so at most 8 threads run and extra tasks wait in
            // the queue.
            threadPool = new ThreadPoolExecutor(8, Integer.MAX_VALUE, 120L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        }
        // Queued last, after every singleton has its context, appId and callback.
        threadPool.execute(new InitTask(this, context));
    }

    /**
     * Full reset used on a version change. It calls delScrip on the helper, clears the tool cache,
     * and resets the pre-init flag and end time. Exceptions are printed and swallowed, so initSdk
     * continues.
     */
    private void clearPreInitCache(Context context) {
        try {
            GenAuthnHelper.getInstance(context).delScrip();
            ToolUtils.clearCache(context);
            SpUtils.putBoolean(context, "preInitStatus", false);
            SpUtils.putLong(context, "timeend", 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets only the two stored values. Unlike clearPreInitCache, it leaves the helper's data and
     * the tool cache untouched.
     */
    public void resetPreInitStatus(Context context) {
        try {
            SpUtils.putBoolean(context, "preInitStatus", false);
            SpUtils.putLong(context, "timeend", 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one set of configurations for AuthUiHelper by priority: dialog with landscape, dialog
     * alone, landscape alone, portrait, and otherwise a default config assigned directly. The
     * theme is then always set from a fresh default builder, whichever branch ran.
     */
    public void applyAuthConfig() {
        if (dialogConfig != null && landscapeConfig != null) {
            AuthUiHelper.getInstance().setConfigs(landscapeConfig, dialogConfig, null);
        } else if (dialogConfig != null) {
            AuthUiHelper.getInstance().setConfigs(null, dialogConfig, null);
        } else if (landscapeConfig != null) {
            AuthUiHelper.getInstance().setConfigs(landscapeConfig, null, null);
        } else if (portraitConfig != null) {
            AuthUiHelper.getInstance().setConfigs(null, null, portraitConfig);
        } else {
            AuthUiHelper.getInstance().config = new AuthConfig.AuthConfigBuilder().build();
        }
        authHelper.setAuthThemeConfig(new AuthConfig.AuthConfigBuilder().build().themeBuilder.build());
    }

    /**
     * Fails with 1014 if the manager has no context or executor. Otherwise it starts the task
     * below unless one is already running. In that case a call with from equal to 3 only sets the
     * pending flag, and any other call is dropped.
     */
    public void getPhoneInfo(final int from, final String traceId, final long traceNo, final long authType) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    int timeoutSeconds = SpUtils.getInt(appContext, "getPhoneInfoTimeOut", 4);
                    String operatorType = DeviceInfo2.getInstance().getOperatorType(appContext);
                    // The stored seconds, 4 by default, become the delay for PhoneInfoTask. With
                    // the default, the task is due 4000 ms after scheduling unless TimerUtil
                    // cancels it first, as dispatchResult and dispatchError do.
                    long timeoutMillis = timeoutSeconds * 1000;
                    long startTime = SystemClock.uptimeMillis();
                    if (TimerUtil.timer == null) {
                        TimerUtil.timer = new Timer();
                    }
                    TimerUtil.timer.schedule(new PhoneInfoTask(operatorType, from, startTime, traceNo, authType),
                            timeoutMillis);
                    // State 0 starts a fresh request and state 2 resumes one through
                    // ReportManager. Any other value does nothing beyond the timeout already
                    // scheduled.
                    int state = SdkConstants.phoneInfoState.get();
                    if (state != 0) {
                        if (state == 2) {
                            ReportManager.getInstance().resumeRequest(from, traceId, traceNo, authType);
                        }
                    } else {
                        // A stored accOff of 1 reports error 1032 instead of sending the request.
                        if (1 == SpUtils.getInt(appContext, "accOff", 0)) {
                            ReportManager.getInstance().reportError(
                                    1032,
                                    DeviceInfo2.getInstance().getOperatorType(appContext),
                                    CommonUtils.buildErrorJson(1032, "用户被禁用", "用户被禁用"),
                                    from, "1032", "check_error", 0L, traceNo, authType, true);
                        } else {
                            LoginRequester.getInstance().requestPhoneInfo(from, traceNo, authType);
                        }
                    }
                } catch (Exception e) {
                    // Cancels the scheduled PhoneInfoTask before the failure is reported as 1014.
                    TimerUtil.cancelTimer();
                    e.printStackTrace();
                    ReportManager reportManager = ReportManager.getInstance();
                    String operatorType = DeviceInfo2.getInstance().getOperatorType(appContext);
                    String simpleName = e.getClass().getSimpleName();
                    reportManager.reportError(
                            1014,
                            operatorType,
                            MapUtil.buildExceptionJson(e, MapUtil.newBuilder("getPhoneInfoMethod--Exception_e="), 1014,
                                    simpleName),
                            from,
                            "1014",
                            e.getClass().getSimpleName(),
                            0L,
                            traceNo,
                            authType,
                            false);
                }

            }
        };
        // In this branch the error JSON is passed in the token position, so a registered
        // phoneCallback receives it through onResult.
        if (appContext == null || taskExecutor == null) {
            dispatchError(1014,
                    "Unknown_Operator",
                    from,
                    "1",
                    "0",
                    CommonUtils.buildErrorJson(1014, "未初始化", "未初始化"),
                    MapUtil.concat(authType, ""),
                    0L,
                    0L,
                    "1014",
                    "getPhoneInfoMethod()未初始化",
                    true,
                    true);
        } else {
            // getAndSet makes the check and the claim one atomic step, so two concurrent callers
            // cannot both start a task. The flag is cleared in dispatchResult.
            if (!SdkConstants.phoneInfoRunning.getAndSet(true)) {
                taskExecutor.execute(task);
            } else if (from == 3) {
                SdkConstants.pendingRequest.set(true);
            }
        }

    }

    /**
     * Delivers only when phoneCallback is registered. Without one, nothing happens at all,
     * including the timer cancel and the ProcessDispatcher forward.
     */
    public final void dispatchError(final int resultCode, final String resultMessage, final int authType, final String msisdn, final String securityPhone, final String token, final String errorMsg, final long isCacheEnd, final long isSimChange, final String requestCode, final String requestType, final boolean isOperation, final boolean isCache) {
        if (this.phoneCallback != null) {
            Runnable task = new Runnable() {
                public void run() {
                    // Checked again on the main thread because an earlier posted task may already
                    // have delivered and cleared it. This keeps delivery to at most once per
                    // registration.
                    if (phoneCallback != null) {
                        phoneCallback.onResult(resultCode, token);
                        phoneCallback = null;
                        ProcessDispatcher.getInstance().dispatch(resultCode, resultMessage, authType, msisdn, securityPhone, token, errorMsg, isCacheEnd, isSimChange, requestCode, requestType, isOperation, isCache);
                    }
                }
            };
            // The timer is cancelled at once on the calling thread, not inside the posted task.
            TimerUtil.cancelTimer();
            SimInfoHelper.runOnMainThread(task);
        }
    }

    /**
     * Clears the pre-init running flag whether or not a listener is registered, then posts the
     * error to preInitCallback on the main thread.
     */
    public static void notifyPreInitError(AuthManager store, int resultCode, String errorMsg) {
        SdkConstants.preInitRunning.set(false);
        if (store.preInitCallback != null) {
            SimInfoHelper.runOnMainThread(new PreInitErrorNotifier(store, resultCode, errorMsg));
        }
    }

    public static void notifyListenerError(AuthManager store, int resultCode, String errorMsg) {
        if (store.errorCallback != null) {
            SimInfoHelper.runOnMainThread(new AuthErrorNotifier(store, resultCode, errorMsg));
        }
    }

    public static void notifyOtherError(AuthManager store, int resultCode, String errorMsg) {
        if (store.authListener != null) {
            SimInfoHelper.runOnMainThread(new ErrorNotifier(store, resultCode, errorMsg));
        }
    }

    /**
     * Always cancels the timer and clears the running and pending flags, so a new getPhoneInfo can
     * start even when no listener is registered. When loginCallback is set, its one-shot call is
     * posted to the main thread. The ProcessDispatcher forward runs straight away on the calling
     * thread, unlike in dispatchError.
     */
    public void dispatchResult(final int resultCode, final String resultMessage, final int authType, final String msisdn, final String securityPhone, final String token, final String errorMsg, final long isCacheEnd, final long isSimChange, final String requestCode, final String requestType, final boolean isOperation, final boolean isCache) {
        TimerUtil.cancelTimer();
        SdkConstants.pendingRequest.set(false);
        SdkConstants.phoneInfoRunning.set(false);
        if (loginCallback != null) {
            SimInfoHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (loginCallback != null) {
                        loginCallback.onLoginResult(resultCode, token);
                        loginCallback = null;
                    }

                }
            });
            ProcessDispatcher.getInstance().dispatch(resultCode, resultMessage, authType, msisdn, securityPhone, token, errorMsg, isCacheEnd, isSimChange, requestCode, requestType, isOperation, isCache);
        }
    }

}
