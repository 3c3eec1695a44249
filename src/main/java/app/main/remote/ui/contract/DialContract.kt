package app.main.remote.ui.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean

/** A screen that lists the user's friends to call. */
interface DialView {
    fun onFriendsLoaded(data: Bean<List<UserBean>>)
    fun onError(e: Throwable)
}

/** Loads the user's friends for a DialView. */
interface DialViewModel {
    fun loadFriends()
}
