package com.melvitix.tools.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over dataList: each row is inflated by inflateBinding, bound again from its view
 * by getBinding and filled by show. Rows report taps to onItemClickListener themselves.
 */
abstract class BaseRecyclerViewAdapter<VB : ViewBinding, T> @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField var dataList: MutableList<T> = mutableListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnItemClickListener<VB, T> {
        fun onItemClick(view: View, binding: VB, data: T, position: Int)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener<VB, T>? = null

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): VB

    abstract fun getBinding(view: View): VB

    abstract fun show(binding: VB, data: T, position: Int)

    open fun setData(list: List<T>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    open fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(inflateBinding(LayoutInflater.from(context), parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        show(getBinding(holder.itemView), dataList[position], position)
    }

    /** Reports a tap on the row's view to onItemClickListener. */
    fun bindItemClick(view: View, binding: VB, data: T, position: Int) {
        view.setOnClickListener { onItemClickListener?.onItemClick(it, binding, data, position) }
    }
}
