/*
 * The small-style pixel snapshot: its getClock override, called from the base constructor, makes
 * the container square and enables bindConfig's small-only branches.
 */
package tech.solviria.clock.android.module.appwidget.pixel

import android.content.Context
import android.util.AttributeSet
import app.clock.model.ClockItem
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType

class PixelSmallSnapShot(
    context: Context, attrs: AttributeSet?
) : PixelLargeSnapShot(context, attrs) {

    override fun getClock(): ClockWidget =
        ClockWidget(ClockItem.pixelClock, WidgetStyleType.SMALL)
}
