/*
 * Animates the header of ShortcutAddFriendFragment. On each animator frame, the float progress
 * slides and fades in the cancel text, fades out the hide text, shrinks the body top margin toward
 * zero and grows the divider end margin.
 */
package app.ui.shortcut

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment

class FriendAnimationListener(private val fragment: ShortcutAddFriendFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val forward = animation.animatedValue as Float
        val backward = 1f - forward

        // 1. 文字平移与透明度
        val offset = backward * fragment.cancelOffset
        fragment.getBinding().tvCancel.translationX = offset

        fragment.getBinding().tvHide.alpha = backward
        fragment.getBinding().tvCancel.alpha = forward

        // 2. 内容区顶部边距
        val contentParams = fragment.getBinding().clBody.layoutParams as ConstraintLayout.LayoutParams
        contentParams.topMargin = (backward * fragment.bodyTopMargin).toInt()
        // Reassigning layoutParams makes the view lay out again with the new margin.
        fragment.getBinding().clBody.layoutParams = contentParams

        // 3. 分割线位移
        val dividerEndParams = fragment.getBinding().v1.layoutParams as ConstraintLayout.LayoutParams
        // For example, baseEndMargin 16, extraEndMargin 24 and forward 0.5 give a marginEnd of 28.
        dividerEndParams.marginEnd = (fragment.baseEndMargin + forward * fragment.extraEndMargin).toInt()
        fragment.getBinding().v1.layoutParams = dividerEndParams
    }
}
