/*
 * A subclass that adds nothing; all behaviour comes from ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.screensaver

import widget.ClockWidgetProvider

class ScreensaverClockLargeAppWidget: ClockWidgetProvider()
