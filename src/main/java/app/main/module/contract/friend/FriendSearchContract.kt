package app.main.module.contract.friend

import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean

/** Finds the user of a contact's phone. */
interface FriendSearchViewModel {
    fun searchUser(phone: String)
}

/** Gets the user of a contact's phone, or the backend's code for an unregistered number. */
interface FriendSearchView {
    fun onUserResult(bean: Bean<UserBean>)
    fun onError(e: Throwable)
}
