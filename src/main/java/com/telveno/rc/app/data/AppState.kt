package com.telveno.rc.app.data

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.bean.DeviceInfo
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.bean.ConfigBean
import java.lang.ref.WeakReference
import lib.remote.client.base.http.RequestUtils
import lib.remote.client.mvvm.model.UserMessageModelImpl

/**
 * The app's shared state: who is logged in, the backend's config and what the screens share.
 */
object AppState {
    /** The logged-in user's token, sent with every request; null when logged out. */
    @JvmField
    var token: String? = null

    @JvmField
    var config: ConfigBean? = null

    /** The desktop shortcut that opened the app. */
    @JvmField
    var shortcut: String? = null

    /** The logged-in user; Bean(0, null) when logged out. */
    @JvmField
    val userLiveData = MutableLiveData<Bean<UserBean>>()

    @JvmStatic
    val loginUser: UserBean?
        get() = userLiveData.value?.data

    /** Keeps the user and its token, in memory and in the preferences "userBean". */
    @JvmStatic
    fun saveUser(context: Context, user: UserBean?) {
        token = user?.token
        userLiveData.value = Bean(0, user)
        context.getSharedPreferences("userBean", Context.MODE_PRIVATE).edit()
            .putString("userBean", JsonUtils.toJson(user)).apply()
    }

    /** What this phone sends when it places or answers a call (size, action, overlay). */
    @JvmField
    val deviceInfo = DeviceInfo()

    /** The screen's full width in pixels. */
    @JvmField
    var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    /** The screen's full height in pixels. */
    @JvmField
    var screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /** Called when the call's speaker changes; one slot, cleared by the screen that set it. */
    @JvmField
    var onChanged: (() -> Unit)? = null

    /** The activity whose rotation the guide overlay follows. */
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /** The screen height the guide overlay's coordinates refer to. */
    @JvmField
    var referenceSize: Int = 0

    /** How many received shortcut sets are unread, as the backend last answered. */
    @JvmField
    val shortcutCountLiveData = MutableLiveData<Bean<Int>>()

    /** The speaker setting (1 on) the user last saved. */
    @JvmField
    var speaker: Int = 0

    /** The phone the user last bound. */
    @JvmField
    var mobile: String? = null

    /** When a code was last sent to a new phone to bind (ms); one a minute at most. */
    @JvmField
    var bindPhoneCodeTime: Long = 0L

    /** When a code was last sent to the current phone for a phone change (ms); one a minute at most. */
    @JvmField
    var updatePhoneCodeTime: Long = 0L

    /** The missed calls not seen yet (message/unread "call"), loaded again each time a screen starts observing it. */
    @JvmField
    val unreadCount: MutableLiveData<Bean<Int>> = object : MutableLiveData<Bean<Int>>() {
        override fun onActive() {
            val context = ActivityNavigator.currentActivity() ?: return
            RequestUtils.request(context, UserMessageModelImpl().fetchMessages("call"), object : RequestUtils.Callback<Bean<Int>> {
                override fun onSuccess(t: Bean<Int>) {
                    value = t
                }

                override fun onError(e: Throwable) {}
            }, object : TypeToken<Int>() {})
        }
    }
}
