package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The rows of a list once it is laid out on a 1080x1920 screen. */
fun RecyclerView.laidOutRows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return (0 until childCount).map { getChildAt(it) }
}
