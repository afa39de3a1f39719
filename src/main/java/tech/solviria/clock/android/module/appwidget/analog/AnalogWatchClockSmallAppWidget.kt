package tech.solviria.clock.android.module.appwidget.analog

import widget.ClockWidgetProvider

/**
 * 指针时钟小号小组件。
 */
class AnalogWatchClockSmallAppWidget : ClockWidgetProvider()
