/*
 * Sets the item container's height on each animator frame by mapping the animated float linearly
 * between 30dp and startHeight. Whoever attaches it chooses the value range, and so whether the
 * header grows or shrinks.
 */
package app.shortcut.item

import android.animation.ValueAnimator
import androidx.core.view.updateLayoutParams
import com.telveno.rc.databinding.ItemFriendHeadBinding
import com.telveno.rc.mvvm.view.adapter.viewholder.FriendHeadViewHolder

/**
 * 按动画值在 30dp 与起始高度之间更新上方视图高度
 */
class FriendHeadHeightUpdater(
    private val viewHolder: FriendHeadViewHolder,
    private val startHeight: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val binding = viewHolder.binding as ItemFriendHeadBinding
        binding.container.apply {
            updateLayoutParams {
                val size = viewHolder.context.resources.displayMetrics.density * 30f
                // A value of 0 gives 30dp and 1 gives startHeight. With density 2, size 60,
                // startHeight 200 and value 0.25, the height is 140 * 0.25 + 60 = 95.
                height = ((startHeight - size) * value + size).toInt()
            }
        }
    }
}
