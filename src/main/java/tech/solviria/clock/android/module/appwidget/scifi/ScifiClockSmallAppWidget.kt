/*
 * A subclass that adds nothing; all behaviour comes from ClockWidgetProvider.
 */
package tech.solviria.clock.android.module.appwidget.scifi

import widget.ClockWidgetProvider

class ScifiClockSmallAppWidget : ClockWidgetProvider()
