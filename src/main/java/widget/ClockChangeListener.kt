/*
 * Declares the single call by which a clock view is given the moment to show and its stored widget
 * options.
 */
package widget

import java.util.Calendar
import widget2.WidgetConfig

/**
 * A view that draws itself from a calendar and a stored widget config (null keeps its current
 * settings).
 */
interface ClockChangeListener {
    fun bindConfig(calendar: Calendar, widgetConfig: WidgetConfig?)
}
