package app.clock.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * The window and screen helpers that the screens call as AirplaneViewerUtils.x(...). Their logic is
 * that of the top-level functions of AirplaneViewerUtils.kt (isPortrait, openUrl,
 * setLightStatusBar, setTransparentSystemBars, enableImmersiveCutout, setImmersiveSystemUi), which stays out of the
 * build with the library pieces it also holds. The screens name some of them in several ways.
 */
object AirplaneViewerUtils {

    @JvmStatic
    fun isPortrait(context: Context?): Boolean {
        // A null context counts as not portrait.
        return context != null && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /** A tablet-sized screen (smallest width of 600dp or more). */
    @JvmStatic
    fun isLargeScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Dark status-bar icons when isLight; the other visibility flags are kept. */
    @JvmStatic
    fun setLightStatusBar(window: Window, isLight: Boolean) {
        val decorView = window.decorView
        decorView.systemUiVisibility = if (isLight) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setLightSystemBars(window: Window, isLight: Boolean) = setLightStatusBar(window, isLight)

    /** Content drawn under transparent status and navigation bars. */
    @JvmStatic
    fun setTransparentSystemBars(window: Window) {
        // The translucent flags must be cleared for the transparent bar colors to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setTransparentBar(window: Window) = setTransparentSystemBars(window)

    @JvmStatic
    fun setupDialogWindow(window: Window) = setTransparentSystemBars(window)

    /** Edge to edge: the window reaches into the display cutout, under transparent bars. */
    @JvmStatic
    fun applyEdgeToEdge(activity: Activity) {
        val window = activity.window
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        setTransparentSystemBars(window)
    }

    @JvmStatic
    fun enableEdgeToEdge(activity: Activity) = applyEdgeToEdge(activity)

    /** Full screen (edge to edge into the cutout, under transparent bars) for pages drawn under the bars. */
    @JvmStatic
    fun applyFullScreen(activity: Activity) = applyEdgeToEdge(activity)

    /**
     * A full-screen display (全面屏): the long side of the real display at least 1.97 times the
     * short side, as on phones with a cutout and gesture navigation.
     */
    @JvmStatic
    fun isFullScreen(activity: Activity): Boolean {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION") activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        return shortSide > 0 && longSide / shortSide >= 1.97f
    }

    /** Immersive: status and navigation bars hidden, shown again by a swipe for a while (sticky). */
    @JvmStatic
    fun setupWindow(window: Window) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @JvmStatic
    fun openLink(context: Context, url: String) = openUrl(context, url)
}
