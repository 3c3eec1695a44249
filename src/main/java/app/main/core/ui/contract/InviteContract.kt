package app.main.core.ui.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.OtherBean

/** Invites an unregistered number: how the inviter notes them and what the inviter is to them. */
interface InviteRequester {
    fun invite(phone: String, noteRelation: String, selfRelation: String)
}

/** Gets the invitation's link to share. */
interface InviteResultListener {
    fun onInviteResult(bean: Bean<OtherBean>)
    fun onError(throwable: Throwable)
}
