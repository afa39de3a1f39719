package palette

import app.clock.screensaver.ScreensaverView

/** Colours of the bouncing screensaver text. */
object ColorHelper {
    /** A colour from the screensaver palette other than the current one, picked at random. */
    fun nextColor(current: Int): Int = (ScreensaverView.corner - current).random()
}
