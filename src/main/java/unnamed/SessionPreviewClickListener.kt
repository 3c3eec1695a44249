package unnamed

import android.view.View
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.telveno.rc.app.bean.Message
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.mvvm.view.activity.Session2Activity
import com.telveno.rc.mvvm.view.widget.SessionPreview
import org.greenrobot.eventbus.EventBus

/**
 * The preview's buttons: 0 asks the other phone to share its screen, 1 goes back to the call
 * screen, 2 hangs up (EventMessage 3001).
 */
class SessionPreviewClickListener(private val index: Int, private val preview: SessionPreview) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> CallManager.instance().sendMessage(Message<Boolean>().apply {
                type = "share"
                content = true
            })
            1 -> ActivityNavigator.startActivity(Session2Activity::class.java)
            2 -> EventBus.getDefault().post(EventMessage<Any>(3001))
        }
    }
}
