package testutil

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out if it has not been yet, and taps the row at this position as a user would. */
fun RecyclerView.clickRow(position: Int) {
    if (findViewHolderForAdapterPosition(position) == null) {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
    }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
