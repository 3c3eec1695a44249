package support.core.rc.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Saves the user's switches: speaker, privacy and invisible, each 1 on or 0 off. */
interface PrivacyViewModel {
    fun updatePermission(speaker: Int, privacy: Int, invisible: Int)
}

/** Where the switches' save answers. */
interface PrivacyView {
    fun onResult(bean: Bean<String>)
    fun onError(e: Throwable)
}
