package app.graffiti.guide

/**
 * Hides the guide overlay's hand, posted a second after a gesture has been replayed.
 */
class HideRunnable(private val view: GuideView) : Runnable {
    override fun run() {
        view.touchX = 0f
        view.touchY = 0f
        view.invalidate()
    }
}
