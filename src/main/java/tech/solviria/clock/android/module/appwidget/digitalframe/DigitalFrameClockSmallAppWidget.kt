/*
 * Declares an app widget provider that takes all of its behavior from ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.digitalframe

import widget.ClockWidgetProvider

class DigitalFrameClockSmallAppWidget : ClockWidgetProvider()
