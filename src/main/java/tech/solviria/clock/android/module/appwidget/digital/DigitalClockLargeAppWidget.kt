/*
 * Declares a large digital clock widget provider that adds nothing to ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.digital

import widget.ClockWidgetProvider

class DigitalClockLargeAppWidget : ClockWidgetProvider()
