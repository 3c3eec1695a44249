package common.app.ui.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Binds the user's account to WeChat with an authorization code, or unbinds it. */
interface SafeViewModelActions {
    fun bindWechat(code: String)
    fun unbindWechat()
}

/** Where the WeChat binding answers. */
interface SafeView {
    fun onWechatBound(bean: Bean<String>)
    fun onWechatUnbound(bean: Bean<String>)
    fun onError(e: Throwable)
}
