package app.clock.ui

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.Window

/**
 * Whether the clock shows the status and navigation bars while its controls are shown. In
 * landscape the clock keeps the whole screen, so only portrait shows them.
 */
fun Context.isSystemBarEnabled(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Dark bar icons for a light clock theme (true), light icons otherwise. Only the two light-bar
 * bits are changed; the other visibility flags are kept.
 */
fun Window.setIsSystemBarColorDarkMode(dark: Boolean) {
    val lightBars = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    decorView.systemUiVisibility = if (dark) {
        decorView.systemUiVisibility or lightBars
    } else {
        decorView.systemUiVisibility and lightBars.inv()
    }
}

/**
 * Hides both bars; a swipe from the edge shows them for a moment (immersive sticky).
 */
fun Window.disableSystemBar() {
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}
