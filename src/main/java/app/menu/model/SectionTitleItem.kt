package app.menu.model

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemMainTitleBinding

/** A section title of the home grid. */
class SectionTitleItem(data: SectionInfo) : BaseBindingItem<SectionInfo, ItemMainTitleBinding>(data) {
    override val layoutRes: Int get() = R.layout.item_main_title

    override fun createBinding(view: View): ItemMainTitleBinding = ItemMainTitleBinding.bind(view)

    override fun bind(context: Context, binding: ItemMainTitleBinding, item: Any?, index: Int) {
        binding.title.text = (item as SectionInfo?)?.title
    }
}
