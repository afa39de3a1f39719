package tech.solviria.clock.android.module.appwidget.cartoon

import widget.ClockWidgetProvider

/**
 * 卡通时钟小号小组件。
 */
class CartoonClockSmallAppWidget : ClockWidgetProvider()
