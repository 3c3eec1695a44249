package app.ui.misc

import android.app.Activity

/**
 * A dialog that shows itself on the activity it is given.
 */
abstract class ActivityListener {
    abstract fun show(activity: Activity)
}
