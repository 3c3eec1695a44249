/*
 * Lets the user reorder a RecyclerView's rows by dragging them, with swiping turned off. Each
 * onMove step rotates the list read from the adapter and reports the move, so the list and the
 * screen stay in step. Once the item is dropped, clearView asks the adapter to rebind the rows
 * that the last step touched. A short vibration marks the start of a drag.
 */
package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.os.Vibrator
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min

class BookItemTouchHelper : ItemTouchHelper.Callback {

    /**
     * Positions from the most recent onMove step. getMovementFlags resets both to 0, and clearView
     * skips its refresh while they are equal.
     */
    private var fromPosition = 0
    private var toPosition = 0
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Read from the adapter at construction, and onMove reorders it in place. With the no-argument
     * constructor it, adapter and vibrator stay null, so onMove's swaps and notifications are
     * skipped.
     */
    private var list: MutableList<*>? = null
    private var vibrator: Vibrator? = null

    constructor()

    constructor(context: Context, adapter: BaseRecyclerViewAdapter<*, *>) : this() {
        this.adapter = adapter
        list = adapter.dataList
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /** The same drag for the home grid, whose adapter keeps its rows in items. */
    constructor(context: Context, adapter: BaseRichRecyclerViewAdapter) : this() {
        this.adapter = adapter
        list = adapter.items
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (fromPosition == toPosition) return
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter?.notifyItemRangeChanged(
            min(
                fromPosition,
                toPosition
            ), abs(fromPosition - toPosition) + 1
        )
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // 获取LayoutManager的类型，这里常用的是GridLayoutManager，另一种是LinearLayoutManager
        val layoutManager = recyclerView.getLayoutManager()
        // 允许哪个方向拖动
        val dragFlags: Int
        // A grid can drag toward any of its four sides; any other layout only drags up and down.
        if (layoutManager is GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or
                    ItemTouchHelper.RIGHT
        } else {
            dragFlags = ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN
        }
        // 初始化开始拖动位置和结束拖动位置
        fromPosition = 0
        toPosition = 0
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 分别为开始拖动和结束拖动的position赋值
        fromPosition = viewHolder.adapterPosition
        toPosition = target.adapterPosition
        // 做数据交换,根据是升序还是降序来判断数据交换的顺序
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the dragged item one slot at a time. Moving 1 to 4 swaps (1,2),
            // (2,3) and (3,4), so the item lands at 4 and rows 2 to 4 each move up by one. The
            // else branch walks backwards the same way.
            for (i in fromPosition until toPosition) {
                list?.let { Collections.swap(it, i, i + 1) }
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                list?.let { Collections.swap(it, i, i - 1) }
            }
        }
        adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不需要处理左右滑动
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        Log.d("onSelectedChanged", actionState.toString())
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG, so the 20 ms vibration fires when a drag begins.
        if (actionState == 2) {
            vibrator?.vibrate(20)
        }

    }

}
