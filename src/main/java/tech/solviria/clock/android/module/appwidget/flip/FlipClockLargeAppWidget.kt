/*
 * Declares an app widget provider that takes all of its behavior from ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.flip

import widget.ClockWidgetProvider

class FlipClockLargeAppWidget : ClockWidgetProvider()
