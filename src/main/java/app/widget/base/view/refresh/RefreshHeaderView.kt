package app.widget.base.view.refresh

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telveno.rc.R

/**
 * The header a SpringLayout reveals above a list while it is pulled down to refresh.
 */
class RefreshHeaderView(context: Context) : TextView(context) {
    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.light_black))
        text = "下拉刷新"
    }
}
