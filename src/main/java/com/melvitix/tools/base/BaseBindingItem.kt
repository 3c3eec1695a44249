package com.melvitix.tools.base

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One row of a BaseRichRecyclerViewAdapter: its layout, its binding and how its data is shown.
 */
abstract class BaseBindingItem<T, VB : ViewBinding>(@JvmField var data: T?) {
    var adapter: BaseRichRecyclerViewAdapter? = null
    var context: Context? = null
    var viewHolder: BaseViewHolder? = null
    var binding: VB? = null

    /** The layout the adapter inflates for this row; it is also the row's view type. */
    abstract val layoutRes: Int

    abstract fun createBinding(view: View): VB

    abstract fun bind(context: Context, binding: VB, item: Any?, index: Int)

    val position: Int
        get() = viewHolder?.adapterPosition ?: -1

    /** A tap on the row's root goes to the adapter's click listener. */
    fun bindRoot(root: View) {
        root.setOnClickListener { view -> adapter?.clickListener?.onItemClick(view, this) }
    }
}
