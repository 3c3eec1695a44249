package app.shortcut.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutAddBinding

/**
 * A tile of the create grid; its type is its place under the header: 1 install, 2 contacts, 3 message, 4 Wi-Fi.
 */
class ShortcutItem(data: Any?) : BaseBindingItem<Any, ItemShortcutAddBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_add

    val itemType: Int
        get() = position

    override fun createBinding(view: View): ItemShortcutAddBinding = ItemShortcutAddBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutAddBinding, item: Any?, index: Int) {
        val (icon, label) = when (index) {
            1 -> R.mipmap.icon_shortcut_add_install to "安装应用"
            2 -> R.mipmap.icon_shortcut_add_contacts to "保存联系人"
            3 -> R.mipmap.icon_shortcut_add_message to "发短信"
            else -> R.mipmap.icon_shortcut_add_wifi to "连接Wi-Fi"
        }
        binding.icon.setImageResource(icon)
        binding.label.text = label
        bindRoot(binding.root)
    }
}
