package rc.app.main.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Saves the user's profile: identity (1 elder, 2 younger), nickname and avatar URL. */
interface ProfileModel {
    fun saveProfile(identity: Int, nickName: String?, avatar: String?)
}

/** Where the profile save answers. */
interface ProfileView {
    fun onProfileSaved(bean: Bean<String>)
    fun onError(e: Throwable)
}
