package lib.app.main.mvvm.contract

import com.melvitix.tools.bean.Bean

/** Sends the user's feedback text and contact phone to the backend. */
interface FeedbackSubmitter {
    fun submit(message: String, phone: String)
}

/** The screen told of the backend's answer to a feedback. */
interface FeedbackResultCallback {
    fun onFeedbackResult(bean: Bean<String>)
    fun onError(e: Throwable)
}
