package app.shortcut.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutBinding
import com.telveno.rc.mvvm.view.adapter.ShortcutAdapter

/**
 * A row of the shortcut hub: at position 1 the received sets with their unread count, at 2 the sent ones.
 */
class ShortcutGroupItem(data: Any?) : BaseBindingItem<Any, ItemShortcutBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut

    override fun createBinding(view: View): ItemShortcutBinding = ItemShortcutBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutBinding, item: Any?, index: Int) {
        val count = (adapter as ShortcutAdapter).shortcutCount
        if (index == 1) {
            binding.avatarView.setImageResource(R.mipmap.icon_shortcut_receive)
            binding.nameView.text = "收到的指令"
            binding.descriptionView.text = if (count > 0) "${count}条未读" else ""
        } else {
            binding.avatarView.setImageResource(R.mipmap.icon_shortcut_send)
            binding.nameView.text = "发出的指令"
            binding.descriptionView.text = ""
        }
        bindRoot(binding.root)
    }
}
