/*
 * Shrinks the item's header once a preceding animation ends, by starting a second animation on the
 * container. That second animation fades the container to fully transparent. Each frame of it also
 * sets the container height, moving it from startHeight down to 30dp. Only onAnimationEnd acts;
 * the start, cancel and repeat callbacks do nothing.
 */
package app.shortcut.item

import android.animation.Animator
import androidx.core.view.updateLayoutParams
import com.telveno.rc.databinding.ItemFriendHeadBinding
import com.telveno.rc.mvvm.view.adapter.viewholder.FriendHeadViewHolder

/**
 * 缩短上方视图
 */
class FriendHeadCollapseListener(
    private val viewHolder: FriendHeadViewHolder,
    private val startHeight: Float
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val binding = viewHolder.binding as ItemFriendHeadBinding
        // The container's property animator keeps its settings between calls, so the listener is
        // cleared to stop the fade's own end from running any earlier listener again.
        binding.container.animate()
            .alpha(0f).setListener(null)
            .setUpdateListener {
                (it.animatedValue as Float).apply {
                    // animatedValue runs from 0 to 1, so progress runs from 1 to 0. With
                    // startHeight 300 and density 3, size is 90 and halfway gives (300 - 90) * 0.5
                    // + 90 = 195.
                    val progress = 1 - this
                    (viewHolder.binding as ItemFriendHeadBinding).container.apply {
                        updateLayoutParams {
                            val size = viewHolder.context.resources.displayMetrics.density * 30f
                            // 从起始高度过渡到 30dp
                            height = ((startHeight - size) * progress + size).toInt()
                        }
                    }
                }
            }
            .start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
