/*
 * Draws a clock face inside a widget-sized view by hosting the face's full-screen view and
 * shrinking it to fit. The first bindConfig builds the face through ClockRegistry under a FaceHost
 * whose configuration describes a portrait or landscape screen. Every bindConfig then pushes the
 * widget's flags, background choice and time into the face. onMeasure gives the face that screen's
 * pixel size, and onLayout has collectShown gather the bounds of the time, date and dial views,
 * then scales and moves the face so that box is centred at 92% of the widget. Until a bind creates
 * the face, both passes leave it alone.
 */
package widgetview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.ClockContainer
import clockview.NixieClockView
import java.util.Calendar
import renmerel.RenmerelClockView
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.module.main.ClockRegistry
import tech.solviria.mdclock_android.R
import widget.ClockPreviewView
import widget2.WidgetConfig

/**
 * Widget snapshot of a face that has no snapshot view of its own: the face's own clock view (from
 * ClockRegistry) drawn with the widget's theme, time and choices. The faces size themselves for a
 * screen, so the face is laid out on a screen of the widget's shape and then scaled so that its
 * clock (time, date and dial) fills the widget. kind picks the face and size from KINDS (0 to 21);
 * any other value draws the small BelroRex widget.
 */
class WidgetClockView(context: Context, private val kind: Int) : ClockPreviewView(context, null) {

    /**
     * Created on the first bindConfig and reused by every later one, so the face and its host are
     * built only once per view.
     */
    private var face: ClockContainer? = null

    override fun getClock(): ClockWidget {
        // An out-of-range kind falls back to the last pair, e.g. kind 22 or -1 gives BELROREX with
        // SMALL.
        val (type, style) = KINDS.getOrElse(kind) { KINDS.last() }
        // first throws NoSuchElementException if no clock in allClocks has that type.
        return ClockWidget(ClockItem.allClocks.first { it.type == type }, style)
    }

    override fun bindConfig(calendar: Calendar, widgetConfig: WidgetConfig?) {
        super.bindConfig(calendar, widgetConfig)
        // The !! throws if ClockRegistry has no provider for the type; the FaceHost gives the face
        // a landscape or portrait screen to size itself for.
        val container = face ?: ClockRegistry.providers[getClock().clock.type]!!
            .createView(FaceHost(context, getClock().clock.type, getClock().widgetStyleType), uiConfig)
            .also {
                face = it
                // Added to fill this view, but onMeasure then measures the face again at the full
                // pixel size of its host's screen.
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                // A widget shows the clock alone, as the face does once its controls hide; the paid
                // hint, which hiding only slides down, is taken out (else it lands on the date), and
                // the neon face's cable is hidden (it would cover the time).
                it.clockView.setControlsVisible(false, false)
                it.clockView.paidHintView?.let { hint -> (hint.parent as ViewGroup).removeView(hint) }
                it.findViewById<View>(R.id.pluginCable)?.visibility = GONE
            }
        // Set on every bind, not only at creation, so a later theme change reaches a face that
        // already exists.
        container.uiConfig = uiConfig
        // The widget's own choices; the faces apply their layout rules for them as a setting change does.
        container.clockView.widgetHour24 = hour24Enable
        container.clockView.widgetDisplayDate = displayDateEnable
        // hour24 goes to the secondary-flag callback and the date choice to the primary-flag
        // callback, after both fields have been assigned.
        container.clockView.onSecondaryFlagChanged(hour24Enable)
        container.clockView.onPrimaryFlagChanged(displayDateEnable)
        // A transparent widget drops the face's background layer and keeps only the clock.
        container.bgView.visibility = if (transparent) GONE else VISIBLE
        // The faces draw from their own calendar, which the time observer sets before applyTime.
        container.clockView.calendar.time = calendar.time
        container.clockView.applyTime(TimeChange().apply { time = calendar.time }, false)
        // A widget is drawn at once: the nixie tubes' flash on a first time ends on its digits.
        (container.clockView as? NixieClockView)?.binding?.views?.run {
            // Applies only when the face is a NixieClockView with its views bound; all six tubes,
            // seconds included, stop on their current digit.
            listOf(hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits).forEach { it.endFlash() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measures this view and its other children first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val clock = face?.clockView ?: return
        // Measured EXACTLY to the screen size in the face's own resources, which screenOf set, so
        // the face lays out as on a full screen whatever the widget's size; a BELROREX face keeps
        // the device's own metrics.
        clock.measure(MeasureSpec.makeMeasureSpec(clock.resources.displayMetrics.widthPixels, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(clock.resources.displayMetrics.heightPixels, MeasureSpec.EXACTLY))
    }

    /**
     * The background fills the widget; the clock, laid out on its screen, is scaled about its top
     * left so that the bounds of its clock there sit centred in the widget.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The base places the face at its measured screen size in this view's top-left corner;
        // everything after moves it only by scale and translation.
        super.onLayout(changed, left, top, right, bottom)
        val clock = face?.clockView ?: return
        // The renmerel face shows its screen's content (the time) from a task posted for when it is
        // attached, which a widget's face never is; a widget shows it switched on, once sized.
        (clock as? RenmerelClockView)?.run {
            updateIcons(true)
            binding.frameContainer.powerOffScreen.animateIn(false)
        }
        // Starts empty, and RectF.union replaces an empty rectangle with the one added, so the
        // first part found sets the box.
        val shown = RectF()
        // Starts from the face's children with an identity matrix, so the box is in the face's own
        // unscaled coordinates and the face's transform, which is about to be replaced, plays no
        // part.
        for (i in 0 until clock.childCount) collectShown(clock.getChildAt(i), Matrix(), shown, false)
        // When no named part is found, the whole face is fitted instead.
        if (shown.isEmpty) shown.set(0f, 0f, clock.width.toFloat(), clock.height.toFloat())
        // The tighter axis wins: in a 400 by 200 widget, a 1000 by 300 box gives min(368 / 1000,
        // 184 / 300) = min(0.368, 0.613) = 0.368.
        val scale = minOf(width * FILL / shown.width(), height * FILL / shown.height())
        // A top-left pivot makes a face point x land at x × scale + translationX, which the
        // translation below relies on.
        clock.pivotX = 0f
        clock.pivotY = 0f
        clock.scaleX = scale
        clock.scaleY = scale
        // This puts the box's centre on the widget's centre, e.g. a centre x of 600 at scale 0.368
        // in a 400 px widget gives 200 − 220.8 = −20.8.
        clock.translationX = width / 2f - shown.centerX() * scale
        clock.translationY = height / 2f - shown.centerY() * scale
    }

    /**
     * Adds the screen bounds of each shown part of the face's clock: the views named for its time,
     * date or dial and what they hold, not the face's backgrounds and decorations. A text counts by
     * its letters, not by the padding around them.
     */
    private fun collectShown(view: View, parent: Matrix, into: RectF, inClock: Boolean) {
        // Hidden or invisible, fully transparent and zero-sized views add nothing, and neither do
        // their children.
        if (view.visibility != VISIBLE || view.alpha == 0f || view.width == 0 || view.height == 0) return
        // The matrix maps a point of this view through its own transform, then its offset in the
        // parent, then the parent's chain, giving face coordinates.
        val toScreen = Matrix(parent).apply {
            preTranslate(view.left.toFloat(), view.top.toFloat())
            preConcat(view.matrix)
        }
        // Once an ancestor's id name matches CLOCK, every descendant counts; a view without an id
        // (id of 0 or less, such as NO_ID) is judged only by its ancestors.
        val clock = inClock || view.id > 0 && CLOCK.containsMatchIn(resources.getResourceEntryName(view.id).lowercase())
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectShown(view.getChildAt(i), toScreen, into, clock)
            // A group counts as a part only when it draws a background; otherwise only its
            // children count.
            if (view.background == null) return
        }
        // A view outside the clock, an empty text or an image with no drawable adds nothing.
        if (!clock || view is TextView && view.text.isNullOrEmpty() || view is ImageView && view.drawable == null) return
        // The box defaults to the whole view; only a text that has been laid out narrows it.
        val bounds = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        val text = (view as? TextView)?.layout
        // For text, the box runs from the leftmost line start to the rightmost line end over the
        // layout's height, offset by the total padding; e.g. a centred 100 px line in a 300 px
        // view with 10 px padding each side spans 100 to 200.
        if (text != null) bounds.set(view.totalPaddingLeft + (0 until text.lineCount).minOf(text::getLineLeft),
            view.totalPaddingTop.toFloat(), view.totalPaddingLeft + (0 until text.lineCount).maxOf(text::getLineRight),
            view.totalPaddingTop + text.height.toFloat())
        // The box is mapped into face coordinates in place and then merged into the running total.
        into.union(bounds.also { toScreen.mapRect(it) })
    }

    /**
     * CLOCK is tested against lowercased id entry names: names that start with control or
     * turntable are excluded, and sec counts only when it is not followed by ondary. For example,
     * hourtens and secondunits match, but secondarytext and controlhour don't.
     */
    companion object {
        /** Share of the widget's width or height that what the face shows fills. */
        private const val FILL = 0.92f

        /**
         * Names of the views that tell the time (digits, AM/PM, seconds, date, dial, and the screensaver's
         * logo, which moves with its time), not its controls or the turntables round brisafen's time.
         */
        private val CLOCK = Regex("^(?!control|turntable).*(hour|min|sec(?!ondary)|ampm|time|date|week|day|clockpanel|clockprogress|dvd)")

        /** Face and widget size per kind; the renderers pass these indices. */
        val KINDS: List<Pair<ClockType, WidgetStyleType>> = listOf(
            ClockType.ANALOG_WATCH to WidgetStyleType.SMALL,
            ClockType.COLORFUL_WATCH to WidgetStyleType.SMALL,
            ClockType.DIGITAL_FRAME to WidgetStyleType.LARGE,
            ClockType.DIGITAL_FRAME to WidgetStyleType.SMALL,
            ClockType.GROW to WidgetStyleType.GROW_BADGE_SMALL,
            ClockType.RENMEREL to WidgetStyleType.LARGE,
            ClockType.RENMEREL to WidgetStyleType.SMALL,
            ClockType.BRISAFEN to WidgetStyleType.LARGE,
            ClockType.BRISAFEN to WidgetStyleType.SMALL,
            ClockType.NEON to WidgetStyleType.LARGE,
            ClockType.NEON to WidgetStyleType.SMALL,
            ClockType.NEUMORPHISM to WidgetStyleType.SMALL,
            ClockType.NIXIE to WidgetStyleType.LARGE,
            ClockType.NIXIE to WidgetStyleType.SMALL,
            ClockType.PIXEL_WATCH to WidgetStyleType.SMALL,
            ClockType.SCIFI to WidgetStyleType.SMALL,
            ClockType.SCREENSAVER to WidgetStyleType.LARGE,
            ClockType.SCREENSAVER to WidgetStyleType.SMALL,
            ClockType.SLIM to WidgetStyleType.LARGE,
            ClockType.SLIM to WidgetStyleType.SMALL,
            ClockType.BELROREX to WidgetStyleType.LARGE,
            ClockType.BELROREX to WidgetStyleType.SMALL,
        )
    }
}

/**
 * The faces bind their controls to a view model store and a lifecycle, which a service's context
 * doesn't have. Its screen is the device's, turned to landscape for a large (wide) widget and to
 * portrait for a small one, so the faces size themselves as on that screen. BelroRex sizes its
 * grid from the display's real size, which a context can't turn, so it keeps the device's screen.
 */
private class FaceHost(context: Context, type: ClockType, style: WidgetStyleType) : ContextThemeWrapper(
    screenOf(context, type, style), context.applicationInfo.theme
), ViewModelStoreOwner, LifecycleOwner {
    /**
     * One store per host, so each widget's face gets its own view models rather than sharing any.
     */
    override val viewModelStore = ViewModelStore()
    override val lifecycle = LifecycleRegistry(this)
}

/**
 * Builds the context whose resources describe the screen the face sizes itself for: the device's
 * own dp sizes, ordered so the long side runs across for landscape or down for portrait.
 */
private fun screenOf(context: Context, type: ClockType, style: WidgetStyleType): Context {
    // BELROREX gets the given context unchanged, with the device's orientation and metrics.
    if (type == ClockType.BELROREX) return context
    val base = context.resources.configuration
    // The long and short sides are the same whichever way the device is held, e.g. 891 and 411 dp
    // both upright and turned.
    val long = maxOf(base.screenWidthDp, base.screenHeightDp)
    val short = minOf(base.screenWidthDp, base.screenHeightDp)
    // Brisafen's face runs past a landscape screen's bottom, so its large widget lays it out upright too.
    val upright = style.isSmall || type == ClockType.BRISAFEN
    val config = Configuration(base).apply {
        screenWidthDp = if (upright) short else long
        screenHeightDp = if (upright) long else short
        // The orientation matches the sizes, so resources with -land or -port qualifiers resolve
        // to the layouts for that shape.
        orientation = if (upright) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
    }
    return context.createConfigurationContext(config).also {
        val metrics = it.resources.displayMetrics
        // The pixel sizes are written from the new dp sizes, and onMeasure sizes the face from
        // them; e.g. 891 by 411 dp at density 2.625 gives 2338 by 1078 px after truncation.
        metrics.widthPixels = (config.screenWidthDp * metrics.density).toInt()
        metrics.heightPixels = (config.screenHeightDp * metrics.density).toInt()
    }
}
