package app.clock.ui

import android.view.Window
import androidx.core.view.WindowCompat

object WindowUtils {

    /** Dark status bar icons on a light background when light is true, else light icons. */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
