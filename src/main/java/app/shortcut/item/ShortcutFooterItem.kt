package app.shortcut.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutListNullBinding

/**
 * The row an empty list shows; type 1 is the received list, 2 the sent one.
 */
class ShortcutFooterItem(type: Int) : BaseBindingItem<Int, ItemShortcutListNullBinding>(type) {
    override val layoutRes: Int = R.layout.item_shortcut_list_null

    override fun createBinding(view: View): ItemShortcutListNullBinding = ItemShortcutListNullBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutListNullBinding, item: Any?, index: Int) {
        binding.iconView.setImageResource(if (data == 1) R.mipmap.icon_shortcut_list_receive_null else R.mipmap.icon_shortcut_list_send_null)
        binding.messageView.text = if (data == 1) "还没有收到指令" else "还没有发出指令"
    }
}
