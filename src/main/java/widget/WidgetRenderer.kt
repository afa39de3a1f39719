/*
 * A base for widget renderers, one per clock type and widget style. WidgetUpdater picks a renderer
 * by those two values, inflates its layout, draws the view from createView into a bitmap, and then
 * lets bindRemoteViews adjust the RemoteViews.
 */
package widget

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.R
import widget2.WidgetConfig
import java.util.Calendar

abstract class WidgetRenderer {

    abstract fun getClockType() : ClockType

    abstract fun getWidgetStyle() : WidgetStyleType

    /**
     * The default layout depends only on the style's size; widgetConf is passed so that overrides
     * can use it.
     */
    open fun getLayoutId(widgetConf: WidgetConfig) : Int {
        return if (getWidgetStyle().isSmall) {
            R.layout.layout_widget_clock_small
        } else {
            R.layout.layout_widget_clock_large
        }
    }

    abstract fun createView(context: Context, calendar: Calendar, widgetConf: WidgetConfig) : View

    /**
     * Does nothing by default; it is called after the snapshot bitmap and the pro badge are
     * already set.
     */
    open fun bindRemoteViews(context: Context,view: RemoteViews, widgetConf: WidgetConfig) {}

}
