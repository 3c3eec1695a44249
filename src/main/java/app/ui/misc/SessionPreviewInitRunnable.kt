package app.ui.misc

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telveno.rc.mvvm.view.widget.SessionPreview

/**
 * Run once the preview is laid out: its frame can then be dragged up and down by its edge, kept
 * where it is let go (offset).
 */
class SessionPreviewInitRunnable(private val preview: SessionPreview) : Runnable {
    @SuppressLint("ClickableViewAccessibility")
    override fun run() {
        val frame = SessionPreview.getBinding(preview).view
        val slop = ViewConfiguration.get(preview.context).scaledTouchSlop
        frame.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    preview.downX = event.rawX
                    preview.downY = event.rawY
                    preview.dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - preview.downY
                    if (preview.dragging || Math.abs(dy) > slop) {
                        preview.dragging = true
                        view.translationY = preview.offset + dy
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (preview.dragging) preview.offset = view.translationY
            }
            true
        }
    }
}
