/*
 * Declares a widget provider that adds nothing of its own to what ClockWidgetProvider supplies.
 */
package tech.solviria.clock.android.module.appwidget.colorful

import widget.ClockWidgetProvider

class ColorfulClockSmallAppWidget : ClockWidgetProvider() {


}
