/*
 * An empty ClockWidgetProvider subclass whose behavior comes entirely from the base.
 */
package tech.solviria.clock.android.module.appwidget.pixel

import widget.ClockWidgetProvider

class PixelClockLargeAppWidget : ClockWidgetProvider()
