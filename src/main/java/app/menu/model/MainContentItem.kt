/*
 * Binds one main-menu tile. It decodes the ToolInfo's icon into a bitmap stored back on the data,
 * fills the title and optional subtitle with the tile's colour and size, and sets the image's
 * aspect ratio. It shows a corner badge for three tools, matched by exact title text, using counts
 * read from the owning MainAdapter. The layout comes from each instance's layoutId and is returned
 * through layoutRes.
 */
package app.menu.model

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemMainContentBinding
import com.telveno.rc.mvvm.view.widget.main.MainAdapter

class MainContentItem : BaseBindingItem<ToolInfo,ItemMainContentBinding>{

    @JvmField
    var layoutId: Int

    /**
     * layoutId defaults to item_main_content. Any other layout must still contain the views that
     * ItemMainContentBinding.bind looks up in createBinding.
     */
    constructor(data: ToolInfo, layoutId: Int = R.layout.item_main_content) : super(data) {
        this.layoutId = layoutId
    }

    override fun bind(context: Context,binding: ItemMainContentBinding, data: Any?, position: Int) {
        (data as ToolInfo?)?.apply {
            // The icon is decoded again on every bind, and the result replaces the bitmap already
            // held on the data object.
            this.bitmap =  BitmapFactory.decodeResource(context.resources, iconRes)
            val bit =  this.bitmap
            binding.ivBg.setImageBitmap(bit)
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.tvTitle.textSize = textSize
            // Only null collapses the subtitle. An empty string still counts as present and stays
            // VISIBLE.
            binding.tvSubtitle.visibility = if(subtitle == null){
                View.GONE
            }else{
                View.VISIBLE
            }
            binding.tvSubtitle.text = subtitle
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(context, colorRes))
            (binding.ivBg.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio

// 各工具的角标数量
            val mainAdapter = adapter as MainAdapter
            // The cast above throws ClassCastException if this item is placed in any adapter other
            // than MainAdapter.
            val remoteAssistCount = mainAdapter.remoteAssistCount   // —— 远程协助
            val familyCount       = mainAdapter.familyCount         // —— 我的家人
            val shortcutCount     = mainAdapter.shortcutCount       // —— 快捷指令

// 计算当前图标要显示的角标，数量大于 0 时才显示
            var cornerVisibility = View.GONE
            // For any other title, the badge stays GONE and keeps whatever text it had before. A
            // count of 0 still writes "0" but leaves the badge hidden.
            when (title) {        // 用 title 判别工具
                "远程协助"   -> {
                    binding.tvCornerMark.text = "$remoteAssistCount"
                    if (remoteAssistCount > 0) cornerVisibility = View.VISIBLE
                }
                "我的家人"   -> {
                    binding.tvCornerMark.text = "$familyCount"
                    if (familyCount > 0) cornerVisibility = View.VISIBLE
                }
                "快捷指令"   -> {
                    binding.tvCornerMark.text = "$shortcutCount"
                    if (shortcutCount > 0) cornerVisibility = View.VISIBLE
                }
            }

// 设置角标可见性与阴影
            binding.tvCornerMark.apply {
                visibility = cornerVisibility
                // 8dp is converted with the system display metrics rather than the context's, so
                // at density 2.0 this gives 16px.
                elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
                )

                // These shadow colour setters exist only from API 28, so older devices keep the
                // default shadow colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0及以上
                    outlineSpotShadowColor = ContextCompat.getColor(context, R.color.color_my_room_file)
                    outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.color_my_room_file)
                }
            }

            bindRoot(binding.root)

        }
    }

    override fun createBinding(view: View): ItemMainContentBinding {
        return ItemMainContentBinding.bind(view)
    }
    override val layoutRes: Int get() {
        return layoutId
    }
}
