package lib.app.core.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Asks the backend to send an SMS code to a phone; type says what for (1 login, 2 current phone, 3 new phone). */
interface VerifyCodeViewModel {
    fun sendVerifyCode(phone: String, type: Int)
}

interface VerifyCodeCallback {
    fun onSendCodeResult(result: Bean<String>)
    fun onError(throwable: Throwable)
}
