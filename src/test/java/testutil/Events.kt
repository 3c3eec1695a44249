package testutil

import com.melvitix.tools.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Records the codes of the EventMessages posted while it is registered. */
class Events {
    val codes = mutableListOf<Int>()
    val data = mutableListOf<Any?>()

    @Subscribe
    fun onEvent(event: EventMessage<*>) {
        codes += event.code
        data += event.data
    }

    fun start(): Events = apply { EventBus.getDefault().register(this) }

    fun stop() = EventBus.getDefault().unregister(this)
}
