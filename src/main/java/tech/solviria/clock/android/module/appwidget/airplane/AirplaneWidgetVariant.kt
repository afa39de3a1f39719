/*
 * Maps one integer variant to a widget size, a clock type and a newly built view, using three
 * separate when blocks that must be kept in step. Variant 0 is the only one that builds an
 * AirplaneSmallWidget. Every other value builds a WidgetClockView, and any value outside 0 to 3
 * falls back to SMALL with the 21 view.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.content.Context
import android.view.View
import java.util.Calendar
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import widget.WidgetRenderer
import widget2.WidgetConfig
import widgetview.WidgetClockView

/**
 * 根据 [variant] 提供对应的时钟类型、组件尺寸与预览视图。
 */
class AirplaneWidgetVariant(val variant: Int) : WidgetRenderer() {
    /**
     * Variants 0 and 2 are SMALL and 1 and 3 are LARGE, while values such as -1 or 4 become SMALL.
     */
    override fun getWidgetStyle(): WidgetStyleType = when (variant) {
        0 -> WidgetStyleType.SMALL
        1 -> WidgetStyleType.LARGE
        2 -> WidgetStyleType.SMALL
        3 -> WidgetStyleType.LARGE
        else -> WidgetStyleType.SMALL
    }

    /**
     * Variant 1 and 2 share the SLIM clock type but differ in size, and any unknown value renders
     * as BELROREX.
     */
    override fun getClockType(): ClockType = when (variant) {
        0 -> ClockType.AIRPLANE
        1 -> ClockType.SLIM
        2 -> ClockType.SLIM
        3 -> ClockType.BELROREX
        else -> ClockType.BELROREX
    }

    /**
     * Each call returns a new view, bound with bindConfig before it is returned, and nothing is
     * cached between calls; for example, variant 2 yields WidgetClockView(context, 19).
     */
    override fun createView(
        context: Context,
        calendar: Calendar,
        widgetConf: WidgetConfig,
    ): View = when (variant) {
        0 -> AirplaneSmallWidget(context).apply {
            bindConfig(calendar, widgetConf)
        }
        1 -> WidgetClockView(context, 18).apply {
            bindConfig(calendar, widgetConf)
        }
        2 -> WidgetClockView(context, 19).apply {
            bindConfig(calendar, widgetConf)
        }
        // Variant 3 and unknown values share BELROREX but differ here, 20 against 21, and in size,
        // LARGE against SMALL.
        3 -> WidgetClockView(context, 20).apply {
            bindConfig(calendar, widgetConf)
        }
        else -> WidgetClockView(context, 21).apply {
            bindConfig(calendar, widgetConf)
        }
    }
}
