/*
 * Drives the header transition of ShortcutAddApplicationFragment from a float animator, writing
 * the fragment's offsets and margins to its binding views on each frame. At progress 0 the cancel
 * text is transparent and shifted by cancelOffset, the hide text is opaque and the body keeps its
 * full top margin. At 1 these reverse, and the divider end margin reaches baseEndMargin plus
 * extraEndMargin.
 */
package app.ui.shortcut

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.telveno.rc.mvvm.view.fragment.ShortcutAddApplicationFragment

/**
 * ShortcutAddApplicationFragment 的过渡动画监听器
 * <p>
 * 作用：
 * 通过传入 fragment 实例，直接操作 Fragment 内的 View 和成员变量。
 */
class ApplicationAnimationListener(private val fragment: ShortcutAddApplicationFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, otherwise this cast throws.
        val forward = animation.animatedValue as Float  // 当前进度
        val backward = 1f - forward                 // 反向进度

        // --- 1. 文字渐变与位移 ---
        // 计算文字移动距离
        val offset = backward * fragment.cancelOffset
        fragment.getBinding().tvCancel.translationX = offset

        // 文字透明度渐变
        fragment.getBinding().tvHide.alpha = backward
        fragment.getBinding().tvCancel.alpha = forward

        // --- 2. 内容区域顶部边距 ---
        val contentParams = fragment.getBinding().clBody.layoutParams as ConstraintLayout.LayoutParams
        // For example, forward 0.25 with bodyTopMargin 100 gives a top margin of 75.
        contentParams.topMargin = (backward * fragment.bodyTopMargin).toInt()
        fragment.getBinding().clBody.layoutParams = contentParams

        // --- 3. 分割线尾部边距 ---
        val dividerParams = fragment.getBinding().v1.layoutParams as ConstraintLayout.LayoutParams
        dividerParams.marginEnd = (fragment.baseEndMargin + forward * fragment.extraEndMargin).toInt()
        fragment.getBinding().v1.layoutParams = dividerParams
    }
}
