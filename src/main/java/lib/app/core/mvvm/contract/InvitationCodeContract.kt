package lib.app.core.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Sends an invitation or redeem code to the backend. */
interface InvitationCodeHandler {
    fun submit(code: String)
}

/** Gets the backend's answer to a code. */
interface InvitationResultListener {
    fun onResult(bean: Bean<String>)
    fun onError(th: Throwable)
}
