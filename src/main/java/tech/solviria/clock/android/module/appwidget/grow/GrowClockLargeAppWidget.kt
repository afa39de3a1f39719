/*
 * Extends ClockWidgetProvider unchanged; everything this provider does is inherited from the base.
 */
package tech.solviria.clock.android.module.appwidget.grow

import widget.ClockWidgetProvider

class GrowClockLargeAppWidget : ClockWidgetProvider()
