package app.shortcut.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemRichTitleBinding

/**
 * The big title row at the top of the shortcut lists.
 */
class HeaderItem(title: String) : BaseBindingItem<String, ItemRichTitleBinding>(title) {
    override val layoutRes: Int = R.layout.item_rich_title

    override fun createBinding(view: View): ItemRichTitleBinding = ItemRichTitleBinding.bind(view)

    override fun bind(context: Context, binding: ItemRichTitleBinding, item: Any?, index: Int) {
        binding.title.text = data
    }
}
