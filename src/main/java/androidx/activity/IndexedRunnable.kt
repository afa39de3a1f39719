/*
 * Dispatches on kind when run; every kind other than 21 does nothing.
 */
package androidx.activity

import app.clock.screensaver.ScreensaverView
import tech.solviria.clock.android.module.clock.screensaver.HitDirection

/**
 * Posted view task (app logic under a made-up name); kind picks the job. 21: the screensaver
 * text, resized, starts again from the top left corner towards the bottom right.
 */
class IndexedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // target must be a ScreensaverView, or the cast throws ClassCastException.
            21 -> (target as ScreensaverView).let {
                val dvd = it.binding.dvd
                // Cancelling first stops a running move from overwriting the translation reset
                // below.
                dvd.animate().cancel()
                dvd.translationX = 0f
                dvd.translationY = 0f
                it.bounce(HitDirection.RIGHT_BOTTOM)
            }
        }
    }
}
