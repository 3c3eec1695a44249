package app.ui.misc

import android.app.Activity

/**
 * A popup that is shown over the activity given to show.
 */
abstract class ActivityListener {
    abstract fun show(activity: Activity)
}
