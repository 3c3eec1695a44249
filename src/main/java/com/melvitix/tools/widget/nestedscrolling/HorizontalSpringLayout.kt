package com.melvitix.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet

/**
 * A SpringLayout pulled sideways: the offset is negative past the left edge, positive past the right.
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
