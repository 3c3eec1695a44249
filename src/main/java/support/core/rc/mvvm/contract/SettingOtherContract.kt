package support.core.rc.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Logs the user out on the backend. */
interface UserLogoutViewModel2 {
    fun logout()
}

/** Where the logout answers. */
interface SettingOtherCallback {
    fun onLogoutResult(bean: Bean<Any>)
    fun onError(e: Throwable)
}
