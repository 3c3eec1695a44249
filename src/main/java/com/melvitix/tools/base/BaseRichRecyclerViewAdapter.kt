package com.melvitix.tools.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @description: RecyclerView的Adapter
 */
abstract class BaseRichRecyclerViewAdapter(private val context: Context, private val lists: MutableList<BaseBindingItem<*, *>> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 数据变化监听器
     */
    interface DataChangeListener<T> {
        /**
         * 当items局部改变时
         * @param position Int
         * @param items List<T>
         */
        fun onRangeInserted(position: Int, items: List<T>)

        /**
         * 当单独地一个item被添加时
         * @param position Int
         * @param item T
         */
        fun add(position: Int, item: T)

        /**
         * 在清空之前
         * @param items List<T>
         */
        fun onBeforeClear(items: List<T>)

        /**
         * 当items被清空后
         */
        fun onCleared()

        /**
         * 当整个data被替换后
         * @param items List<T>
         */
        fun onReplaced(items: List<T>)

        /**
         * 某个item被移除后
         * @param position Int
         */
        fun onItemRemoved(position:Int)


        fun onItemChanged(position: Int, item: T)
    }

    var clickListener: ItemClickListener? = null


    /**
     * ItemClick事件监听
     */
    interface ItemClickListener {
        fun onItemClick(view: View, item: BaseBindingItem<*, *>)
    }

    /**
     * 设置Item的点击事件
     * @param listener ItemClickListener
     */
    fun setOnItemClick(listener: ItemClickListener) {
        this.clickListener = listener
    }

    val items get() = lists

    /**
     * 数据变化监听器
     *
     * @property dataListener DataChangeListener<BaseBindingItem<out Any, out ViewBinding>>?
     */


    var dataListener: DataChangeListener<BaseBindingItem<*, *>>? = null

    fun getContext() = context

    /**
     * 添加items
     * @param lists List<BaseBindingItem<Any, ViewBinding>>
     */
    open fun addItems(lists: List<BaseBindingItem<*, *>>) {
        // The insert position is taken before addAll, so it is the index of the first new item,
        // for example 5 when five items were already present.
        val position = itemCount
        this.lists.addAll(lists)
        // Both the adapter notification and the listener receive the same start index and the size
        // of the passed list, so an empty list notifies a range of zero.
        notifyItemRangeInserted(position, lists.size)
        dataListener?.onRangeInserted(position, lists)
    }

    /**
     * 新的数据集合
     * @param lists List<out BaseBindingItem<Any, out ViewBinding>>
     */
    open fun replaceItems(lists: List<BaseBindingItem<*, *>>) {
        // The list is cleared and refilled in place, so the reference returned by getItems stays
        // the same object across replacements.
        this.lists.clear()
        this.lists += lists
        notifyDataSetChanged()
        dataListener?.onReplaced(lists)
    }

    /**
     * 获取Items数量
     * @return Int
     */
    override fun getItemCount(): Int = lists.size

    /**
     * 通过位置来获得viewType
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int = lists[position].layoutRes

    /**
     * 添加单个Item
     * @param data BaseBindingItem<Any, ViewBinding>
     */
    open fun addItem(data: BaseBindingItem<*, *>) {
        val position = itemCount
        lists.add(data)
        notifyItemInserted(position)
        this.dataListener?.add(position, data)
    }


    /**
     * 清空Items
     */
    open fun clearItems() {
        // Called before clear so the listener still sees the old items; after clear the list is
        // empty.
        dataListener?.onBeforeClear(lists)
        lists.clear()
        notifyDataSetChanged()
        dataListener?.onCleared()
    }

    /**
     * Attention: DO NOT call again this method in BaseBindingItem.[BaseBindingItem.bind].
     * @param holder BaseViewHolder
     */
    open fun bindViewHolder(holder: BaseViewHolder) {
        // Reads the holder's current adapterPosition rather than the bound position, and passes
        // that same value on to onBind.
        @Suppress("UNCHECKED_CAST")
        val item = lists[holder.adapterPosition] as BaseBindingItem<Any?, ViewBinding>
        item.adapter = this
        item.context = context
        item.viewHolder = holder
        // A new binding is created on every bind and stored on the item, so item.binding always
        // refers to the latest bound view.
        val binding = item.createBinding(holder.itemView)
        item.binding = binding
        item.bind(context, binding, item.data, holder.adapterPosition)
    }

    /**
     * 绑定ViewHolder
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder must be a BaseViewHolder, which onCreateViewHolder guarantees; any other
        // holder type fails this cast.
        bindViewHolder(holder as BaseViewHolder)
    }

    /**
     * 创建ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(getContext())
        // The viewType is inflated directly as a layout resource, so each item's viewType() must
        // return a layout id.
        val view = inflater.inflate(viewType, parent, false)
        val viewHolder = BaseViewHolder(view)
        return viewHolder
    }
}
