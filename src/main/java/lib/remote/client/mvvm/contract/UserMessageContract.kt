package lib.remote.client.mvvm.contract

import com.melvitix.tools.bean.Bean
import okhttp3.ResponseBody
import retrofit2.Call

/** Loads the unread count of one kind of message: "apply" (friend requests), "call" (missed calls), "shortcut". */
interface UserMessageContract {
    fun loadMessages(type: String)
}

interface UserMessageModel {
    fun fetchMessages(type: String): Call<ResponseBody>
}

interface UserMessageView {
    fun onMessageResult(bean: Bean<Int>)
    fun onError(e: Throwable)
}
