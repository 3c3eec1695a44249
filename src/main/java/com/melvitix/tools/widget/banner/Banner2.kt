/*
 * Shows a list of binding items as a looping ViewPager2 carousel inside a ConstraintLayout.
 * setItems pads the list with copies of its last two and first two items, hands the padded list to
 * an internal adapter and starts on the first real page. A page-change callback then jumps between
 * copies and their real pages without animation, and converts padded positions back to real
 * indices before calling the public scroll, select and click callbacks. Touch-down stops any
 * running auto-scroll animator and fake drag.
 */
package com.melvitix.tools.widget.banner

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import java.util.HashMap

class Banner2(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * 最后已经选中的
     */
    private var lastSelectedPosition = -1
    /**
     * The pager fills this layout; its constraints are set in init.
     */
    private val viewPager = ViewPager2(context)
    /**
     * Padded adapter position of the last selected page, read by onPageScrollStateChanged to
     * decide when to jump.
     */
    var currentPosition = 0
    private val mAdapter: BaseRichRecyclerViewAdapter = object:BaseRichRecyclerViewAdapter(context){

    }
    /**
     * Maps each item's hashCode string to its index in the unpadded list; items with equal hash
     * codes share one entry, the later index winning.
     */
    private val positionMap = HashMap<String, Int>()
    var onPageScrolled: ((Int, Int, Float) -> Unit)? = null
    var onPageSelected: ((Int) -> Unit)? = null
    var onItemClicked: ((View, BaseBindingItem<*, *>, Int) -> Unit)? = null
    /**
     * Read on every transform, so it can be assigned after construction.
     */
    var onPageTransformer: ((View, Float) -> Unit)? = null
    /**
     * Position of the last settled page, used by onPageScrolled to tell a backward drag from a
     * forward one.
     */
    var lastScrolledPosition = 0
    /**
     * 持续时间
     */
    var duration: Long = 1000
    /**
     * 延迟时间
     */
    var delay: Long = 3000

    var autoScrollAnimator: ValueAnimator? = null

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        addView(viewPager)

        (viewPager.layoutParams as LayoutParams).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            width = LayoutParams.MATCH_CONSTRAINT
            height = LayoutParams.MATCH_CONSTRAINT
        }

        // Keeps two pages bound on each side of the current page.
        viewPager.offscreenPageLimit = 2
        viewPager.setPageTransformer { page, position -> onPageTransformer?.invoke(page, position) }
        mAdapter.setOnItemClick(object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: BaseBindingItem<*, *>) {
                // Clicks on padded copies map to the real item's index, since copies are the same
                // objects with the same hash codes.
                val position = positionMap[item.hashCode().toString()]
                if (position != null) {
                    onItemClicked?.invoke(view, item, position)
                }
            }
        })

    }

    private fun setCurrentItem(position: Int) {
        // ViewPager2 refuses to change its item while fake dragging, so any fake drag is ended
        // first.
        if (viewPager.isFakeDragging) viewPager.endFakeDrag()
        viewPager.setCurrentItem(position, false)
    }



    fun setItems(vhs: List<BaseBindingItem<out Any, out ViewBinding>>):Banner2 {
        // Unregistered so the data swap and adapter reset fire no jumps or callbacks against stale
        // positions.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        positionMap.clear()
        for (position in vhs.indices) {
            positionMap[vhs[position].hashCode().toString()] = position
        }
        val itemList = mutableListOf<BaseBindingItem<out Any, out ViewBinding>>()
        itemList.addAll(vhs)
        //首尾各补两个元素,构造循环轮播
        if (vhs.size>1){
            itemList.add(0,vhs[vhs.size-1])
            itemList.add(0,vhs[vhs.size-2])
            itemList.add(vhs[0])
            itemList.add(vhs[1])
        }
        mAdapter.replaceItems(itemList)
        viewPager.adapter = mAdapter
        // Registered and positioned after the pending layout pass, starting on index 2, the first
        // real item.
        post {
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(2)
        }
        return this
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        /**
         * 页面滚动状态
         * @param state Int
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
                //检测本身滑动的状态
                if (mAdapter.itemCount > 1) {
                    if (currentPosition == 1) {
                        setCurrentItem(mAdapter.itemCount - 3)
                    } else if (currentPosition == mAdapter.itemCount - 2) {
                        setCurrentItem(2)
                    }
                }
        }

        /**
         * 页面滚动,每次手指滑动改变状态都会触发,当然实际应用的时候 position=2为第一页也属于正常现象,也就是说无限轮播的时候数据分段处理
         * @param position Int
         * @param positionOffset Float
         * @param positionOffsetPixels Int
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (mAdapter.itemCount > 1) {
                var next: Int
                var previous: Int
                var _offset: Float
                //positionOffsetPixels 实际偏移
//                position  偏移位置
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    lastScrolledPosition = position
                    next = 0
                    previous = 0
                    _offset = 0f
                } else if (lastScrolledPosition > position) {
                    next = position - 1
                    previous = position - 2
                    _offset = positionOffset

                    if (position == 1) {
                        //回退二个坐标修正位置
                        previous = mAdapter.itemCount - 5
                    }

                } else {
                    // Forward drag with seven pages from index 2 at offset 0.3 reports next 0,
                    // previous 1 and offset 0.7; from index 4, the last real page, previous wraps
                    // to 0.
                    next = position - 2
                    //当前位置保持一致
                    //正常情况下 从前往后滑动 当即位置处于最后一个的时候 仅仅移动下一个的右边

                    previous = position - 1
                    if (position == mAdapter.itemCount - 3) {
                        previous = 0
                    }
                    _offset = 1 - positionOffset
                }
                if (next != previous) {
                    this@Banner2.onPageScrolled?.invoke(next, previous, _offset)
                }
                if (mAdapter.itemCount > 1) {
                    //检测本身滑动的状态
                    //因为默认显示的是2，那么如果不是2的话，需要重置
                    if (position == 0) {
                        setCurrentItem(mAdapter.itemCount - 3)
                    } else if (position == mAdapter.itemCount - 2) {
                        setCurrentItem(2)
                    }
                }
            }
        }

        /**
         * 页面被选中
         * @param position Int
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (mAdapter.itemCount > 1) {
                currentPosition = position
                if (position != 0) {
                    this@Banner2.onPageSelected?.let { onPageSelectedListener ->
                        var next = position - 2

                        next = when (next) {
                            -1 -> {
                                //最后一个元素
                                mAdapter.itemCount - 5
                            }
                            mAdapter.itemCount - 4 -> {
                                0
                            }
                            else -> {
                                next
                            }
                        }
                        // Reports a real index only when it differs from the last one reported, so
                        // a jump from a copy to its real page gives one call.
                        if (lastSelectedPosition != next) {
                            onPageSelectedListener.invoke(next)
                            lastSelectedPosition = next
                        }

                    }
                }
            }
        }
    }

    /**
     * 按下时停止自动滚动和模拟拖动
     * @param ev MotionEvent?
     * @return Boolean
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mAdapter.itemCount > 1) {
                    autoScrollAnimator?.run {
                        cancel()
                        autoScrollAnimator = null
                    }
                    if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                }
            }
            MotionEvent.ACTION_UP -> {
            }
        }
        // The event is always passed on, so the pager still receives the touch after scrolling is
        // stopped.
        return super.dispatchTouchEvent(ev)
    }
}
