package app.core.main.ui.contract

import com.melvitix.tools.bean.Bean

/** Sends a friend request to a user: the greeting and the note the sender gives them. */
interface ApplyViewModel {
    fun submit(id: String, content: String, remark: String)
}

/** Gets the backend's answer to a friend request. */
interface ApplyResultListener {
    fun onApplyResult(bean: Bean<String>)
    fun onError(e: Throwable)
}
