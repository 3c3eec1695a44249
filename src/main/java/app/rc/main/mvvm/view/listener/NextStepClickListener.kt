package app.rc.main.mvvm.view.listener

import android.view.View
import com.telveno.rc.mvvm.view.activity.SettingSafeCancelUserActivity

/** The cancel-account screen's 下一步 button: sends the cancellation. */
class NextStepClickListener(private val activity: SettingSafeCancelUserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.cancelUserViewModel.cancelUser()
    }
}
