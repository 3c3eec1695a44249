package app.menu.model

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemMainTitleImageBinding

/** The home grid's top heading: its picture and title. */
class HeaderItem(data: SectionInfo) : BaseBindingItem<SectionInfo, ItemMainTitleImageBinding>(data) {
    override val layoutRes: Int get() = R.layout.item_main_title_image

    override fun createBinding(view: View): ItemMainTitleImageBinding = ItemMainTitleImageBinding.bind(view)

    override fun bind(context: Context, binding: ItemMainTitleImageBinding, item: Any?, index: Int) {
        (item as SectionInfo?)?.icon?.let { binding.icon.setImageResource(it) }
        binding.title.text = (item as SectionInfo?)?.title
    }
}
