package common.app.core.ui.search

import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean

/** Finds a user by phone. */
interface SearchViewModel {
    fun search(phone: String)
}

/** Gets the user found by phone, or the backend's code for an unregistered number. */
interface ResultCallback {
    fun onSearchResult(bean: Bean<UserBean>)
    fun onError(e: Throwable)
}
