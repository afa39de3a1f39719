/*
 * Decides whether the clock screen may hide the system bars, and hides or shows them. Both paths
 * keep the window drawing behind the bars, so only the bars' visibility changes.
 */
package clockview

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Full-screen helpers of the clock screen: the system bars are hidden (they come back for a while on
 * a swipe from the edge) unless the activity shares the screen with another app.
 */
object SystemBarUtils {

    /**
     * True only for an Activity in multi-window mode; any other context gives false.
     */
    @JvmStatic
    fun shouldShowSystemBars(context: Context): Boolean =
        (context as? Activity)?.isInMultiWindowMode == true

    @JvmStatic
    fun hideSystemBars(window: Window) {
        // Content is laid out behind the bars, so hiding them does not resize the layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Set before hide, so a swipe brings the bars back only for a while.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    @JvmStatic
    fun showSystemBars(activity: Activity) {
        // Kept false here too, so showing the bars does not shift the content, and the layout must
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }
}
