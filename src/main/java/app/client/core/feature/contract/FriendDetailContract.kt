package app.client.core.feature.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean

/** Loads a friend, deletes them and sets their note name. */
interface FriendDetailPresenter {
    fun loadUser(id: String)
    fun deleteFriend(id: String)
    fun updateNote(id: String, note: String)
}

/** Gets the backend's answers for the friend's profile screen. */
interface FriendDetailView {
    fun onNoteNameResult(bean: Bean<String>)
    fun onDeleteResult(bean: Bean<String>)
    fun onUserInfoResult(entity: Bean<UserBean>)
    fun onLoadError(e: Throwable)
}
