package tech.solviria.clock.android.module.appwidget.cartoon

import widget.ClockWidgetProvider

/**
 * 卡通时钟大号小组件。
 */
class CartoonClockLargeAppWidget : ClockWidgetProvider()
