package widgetview

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.ClockContainer
import java.util.Calendar
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.module.main.ClockRegistry
import tech.solviria.mdclock_android.R
import widget.ClockPreviewView
import widget2.WidgetConfig

/**
 * Widget snapshot of a face that has no snapshot view of its own: the face's own clock view (from
 * ClockRegistry) drawn at widget size with the widget's theme and time. kind picks the face and
 * size from KINDS (0 to 21); any other value draws the small BelroRex widget.
 */
class WidgetClockView(context: Context, private val kind: Int) : ClockPreviewView(context, null) {

    private var face: ClockContainer? = null

    override fun getClock(): ClockWidget {
        val (type, style) = KINDS.getOrElse(kind) { KINDS.last() }
        return ClockWidget(ClockItem.allClocks.first { it.type == type }, style)
    }

    override fun bindConfig(calendar: Calendar, widgetConfig: WidgetConfig?) {
        super.bindConfig(calendar, widgetConfig)
        val container = face ?: ClockRegistry.providers[getClock().clock.type]!!
            .createView(FaceHost(context), uiConfig)
            .also {
                face = it
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                // A widget shows the clock alone, as the face does once its controls hide; the paid
                // hint, which hiding only slides down, is taken out (else it lands on the date), and
                // the neon face's cable is hidden (it would cover the time).
                it.clockView.setControlsVisible(false, false)
                it.clockView.paidHintView?.let { hint -> (hint.parent as ViewGroup).removeView(hint) }
                it.findViewById<View>(R.id.pluginCable)?.visibility = GONE
            }
        container.uiConfig = uiConfig
        // A transparent widget drops the face's background layer and keeps only the clock.
        container.bgView.visibility = if (transparent) GONE else VISIBLE
        // The faces draw from their own calendar, which the time observer sets before applyTime.
        container.clockView.calendar.time = calendar.time
        container.clockView.applyTime(TimeChange().apply { time = calendar.time }, false)
    }

    companion object {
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

/** The faces bind their controls to a view model store and a lifecycle, which a service's context doesn't have. */
private class FaceHost(context: Context) :
    ContextThemeWrapper(context, context.applicationInfo.theme), ViewModelStoreOwner, LifecycleOwner {
    override val viewModelStore = ViewModelStore()
    override val lifecycle = LifecycleRegistry(this)
}
