package com.telveno.rc.mvvm.view.fragment

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView
import com.telveno.rc.R
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/**
 * The body of ShortcutDetailActivity for one kind of shortcut set, which shows shortcutBean. Scrolling
 * it fades the sender's header out (listener.onAnimate); with action "send" its button (actionText) asks
 * for the friend drawer to forward the set to (listener.onShow).
 */
abstract class ShortcutDetailFragment : BaseFragment<ViewBinding>() {
    interface Listener {
        fun onAnimate(alpha: Float)
        fun onShow()
    }

    var action: String? = null
    var shortcutBean: ShortcutBean? = null
    var listener: Listener? = null

    override fun initListeners() {
        binding.root.requireViewById<TextView>(R.id.actionText).apply {
            visibility = if (action == "send") View.VISIBLE else View.GONE
            setOnClickListener { listener?.onShow() }
        }
        binding.root.requireViewById<SpringScrollView>(R.id.scrollView).addOnScrollChangeListener { _, _, scrollY, _, _ ->
            listener?.onAnimate(if (scrollY > 0) 0f else 1f)
        }
    }
}
