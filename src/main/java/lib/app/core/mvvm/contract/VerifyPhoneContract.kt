package lib.app.core.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Checks the SMS code sent to the user's current phone (type 2), before a phone change. */
interface VerifyPhoneViewModel {
    fun verifyPhone(code: String)
}

interface VerifyPhoneCallback {
    fun onVerifyResult(result: Bean<String>)
    fun onError(throwable: Throwable)
}
