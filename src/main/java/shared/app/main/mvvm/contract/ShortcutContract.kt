package shared.app.main.mvvm.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/** Sends shortcut sets to a friend; the answer goes to ShortcutSendView. */
interface ShortcutSendPresenter {
    fun send(destId: String, contacts: List<ShortcutBean.Contacts>)

    fun sendMessage(userId: String, phone: String, text: String)

    fun send(userId: String, name: String, password: String)

    fun send(userId: String, install: ShortcutBean.Install)

    /** Sends a copy of the user's sent set [id] to another friend. */
    fun forward(id: String, userId: String)
}

interface ShortcutSendView {
    fun onSendResult(bean: Bean<Any>)

    fun onError(e: Throwable)
}

/** Loads and deletes one set; type 1 is a received set, 2 a sent one. */
interface ShortcutDetailPresenter {
    fun loadShortcut(id: String)

    fun deleteShortcut(type: Int, id: String)
}

interface ShortcutDetailView {
    fun onLoaded(bean: Bean<Any>)

    fun onDeleteResult(bean: Bean<Any>)

    fun onError(e: Throwable)
}
