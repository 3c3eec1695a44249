package com.melvitix.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet

/**
 * A SpringLayout pulled sideways: the listener's distanceX is positive past the left edge (pulled right),
 * negative past the right (pulled left).
 */
class HorizontalSpringLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SpringLayout(context, attrs) {

    fun interface OnOutOfBoundsListener {
        fun onOutOfBounds(distanceX: Float)
    }

    override val horizontal = true

    fun setOnOutOfBoundsListener(listener: OnOutOfBoundsListener) {
        outOfBoundsListener = SpringLayout.OnOutOfBoundsListener { listener.onOutOfBounds(it) }
    }
}
