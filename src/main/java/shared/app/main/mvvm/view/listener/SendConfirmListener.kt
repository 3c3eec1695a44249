package shared.app.main.mvvm.view.listener

import android.app.Dialog
import android.view.View
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.view.activity.ShortcutDetailActivity

/**
 * The forward confirm button: sends a copy of the shown set to the chosen friend.
 */
class SendConfirmListener(private val activity: ShortcutDetailActivity, private val user: UserBean, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val id = activity.shortcutBean?.id
        val userId = user.id
        if (id != null && userId != null) activity.sendViewModel.forward(id, userId)
    }
}
