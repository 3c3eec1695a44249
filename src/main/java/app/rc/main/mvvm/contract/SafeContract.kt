package app.rc.main.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Binds a phone to the user's account with the SMS code sent to it. */
interface BindPhoneViewModel {
    fun bindPhone(mobile: String, code: String)
}

interface BindPhoneCallback {
    fun onBindResult(bean: Bean<String>)
    fun onError(e: Throwable)
}

/** Asks the backend to cancel the user's account. */
interface CancelUserViewModel {
    fun cancelUser()
}

interface CancelUserCallback {
    fun onCancelResult(bean: Bean<String>)
    fun onError(e: Throwable)
}
