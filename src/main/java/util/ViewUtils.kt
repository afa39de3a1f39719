/*
 * Converts dp sizes to pixels, tests the screen's size class and orientation, and applies small
 * view effects: scaling, hiding, tap guards, haptic ticks and inset listeners. Every dp helper
 * ends in dpToPxF, which reads the one shared metrics field. So all the alias names give the same
 * numbers, and they all change together when init swaps in the app's metrics. The view helpers
 * keep no state of their own; preventDoubleClick relies on the view's own message queue to
 * re-enable it.
 */
package util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt

/**
 * View and size helpers shared by the clock faces, widgets and screens.
 *
 * All dp conversions use the display metrics kept by [init] (called once at app start); before
 * that the system metrics are used.
 */
object ViewUtils {

    /**
     * Written only by init and read by dpToPxF and displayMetrics, so every size helper picks up a
     * new value at once.
     */
    private var metrics: DisplayMetrics = Resources.getSystem().displayMetrics

    /** A second tap within this time after [preventDoubleClick] is ignored. */
    private const val DOUBLE_CLICK_GUARD_MS = 500L

    @JvmStatic
    fun init(context: Context) {
        // Goes through applicationContext so the metrics kept come from the app's resources
        // whatever context is passed, such as an activity with its own overrides.
        metrics = context.applicationContext.resources.displayMetrics
    }

    /**
     * Returns the very object the conversions read, so a caller who changes its fields changes
     * every later conversion.
     */
    @JvmStatic
    fun displayMetrics(): DisplayMetrics = metrics

    /** dp to px as a float, e.g. 20 dp on a density-3 screen gives 60f. */
    @JvmStatic
    fun dpToPxF(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)

    /** dp to whole px, rounded, e.g. 15 dp at density 2.625 gives 39. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxF(dp).roundToInt()

    /**
     * dp, toPx, pxFromDp and dpToPxInt are further names for dpToPx; all round to nearest with
     * halves going up, e.g. 1 dp at density 1.5 gives 2.
     */
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun pxFromDp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    /**
     * dpToPxFloat, dpToPxOf, summaryDp, convertDpToPixels and cornerRadius return dpToPxF's value
     * unrounded, e.g. 15 dp at density 2.625 gives 39.375f.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dpToPxF(dp)

    @JvmStatic
    fun dpToPxOf(dp: Int): Float = dpToPxF(dp)

    @JvmStatic
    fun summaryDp(dp: Int): Float = dpToPxF(dp)

    @JvmStatic
    fun convertDpToPixels(dp: Int): Float = dpToPxF(dp)

    @JvmStatic
    fun cornerRadius(dp: Int): Float = dpToPxF(dp)

    /** Screens whose smallest width is at least 600 dp count as tablets. */
    @JvmStatic
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    /**
     * The same 600 dp test, read from the given context's resources.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = isTablet(context.resources)

    /**
     * Gives exactly the isTablet result, e.g. a phone whose smallest width is 411 dp gives false
     * and an 800 dp tablet gives true.
     */
    @JvmStatic
    fun isLargeScreen(resources: Resources): Boolean = isTablet(resources)

    /**
     * Portrait and an undefined orientation both give false.
     */
    @JvmStatic
    fun isLandscape(resources: Resources): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Scales the view about its centre; its layout size stays the same. */
    @JvmStatic
    fun setScale(view: View, scale: Float) {
        // Both axes get the same factor, so 0.5 halves the drawn width and height while siblings
        // are still laid out around the unscaled size.
        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * applyScale, applyClockSize, scaleView and zoom are further names for setScale with the same
     * effect.
     */
    @JvmStatic
    fun applyScale(view: View, scale: Float) = setScale(view, scale)

    @JvmStatic
    fun applyClockSize(view: View, scale: Float) = setScale(view, scale)

    @JvmStatic
    fun scaleView(view: View, scale: Float) = setScale(view, scale)

    @JvmStatic
    fun zoom(view: View, scale: Float) = setScale(view, scale)

    /**
     * Stretches only the glyphs horizontally; the view must be a TextView, because the cast throws
     * ClassCastException for any other view.
     */
    @JvmStatic
    fun setTextScale(view: View, scale: Float) {
        (view as TextView).textScaleX = scale
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        view.visibility = View.GONE
    }

    /**
     * Loads through ContextCompat, which picks the right platform call for the device's API level
     * and applies the context's theme.
     */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** Offset from the vertical centre to the baseline, so text drawn there is centred. */
    @JvmStatic
    fun baselineOffset(paint: Paint): Float {
        val fm = paint.fontMetrics
        // This is half the font's full height less the descent. With ascent -30 and descent 10 it
        // gives 40 / 2 - 10 = 10, so text drawn at centreY + 10 has its glyph box centred on
        // centreY.
        return (fm.descent - fm.ascent) / 2f - fm.descent
    }

    /** Disables the view for a moment, so a quick second tap does nothing. */
    @JvmStatic
    fun preventDoubleClick(view: View) {
        view.isEnabled = false
        // The re-enable runs on the view's handler after 500 ms; taps in between reach a disabled
        // view and are dropped. A second call inside that window posts another re-enable, and the
        // first one still fires at its own time.
        view.postDelayed({ view.isEnabled = true }, DOUBLE_CLICK_GUARD_MS)
    }

    /** A short tap feel for a pressed control. */
    @JvmStatic
    fun clickFeedback(view: View) {
        // Goes through the view, so the tick follows the system's haptic feedback setting.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** A light tick while something is dragged along its track. */
    @JvmStatic
    fun notifyOffsetChanged(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    @JvmStatic
    fun doOnApplyWindowInsets(view: View, listener: OnApplyWindowInsetsListener) {
        // The listener is set before the request, so the inset dispatch that the request triggers
        // already reaches it.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        // Without this request, a view that missed the last inset pass would get no insets until
        // the next change.
        ViewCompat.requestApplyInsets(view)
    }
}
