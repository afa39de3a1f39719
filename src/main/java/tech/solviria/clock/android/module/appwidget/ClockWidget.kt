/*
 * Pairs a clock item with a widget style in a serializable value; identify joins both type values,
 * then ";".
 */
package tech.solviria.clock.android.module.appwidget

import java.io.Serializable
import app.clock.model.ClockItem

data class ClockWidget(
    val clock: ClockItem,
    val widgetStyleType: WidgetStyleType,
) : Serializable {
    fun identify(): String = clock.type.value + widgetStyleType.value + ";"

}
