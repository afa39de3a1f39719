/*
 * Declares a widget provider whose behaviour comes entirely from ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import widget.ClockWidgetProvider

class AirplaneClockSmallAppWidget : ClockWidgetProvider()
