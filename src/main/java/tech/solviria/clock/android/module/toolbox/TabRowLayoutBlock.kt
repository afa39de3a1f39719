/*
 * Places a measured tab row. It walks the tabs left to right to build a TabPosition for each one
 * and gives those positions to the indicator content. It then places the indicator, the tabs and
 * the divider, in that order. It relies on tabPlaceables and tabContentWidths being parallel lists
 * of equal length, and on totalWidth and totalHeight matching the size chosen during measuring.
 */
package tech.solviria.clock.android.module.toolbox

class TabRowLayoutBlock(
    val startOffset: Int,
    val tabPlaceables: ArrayList<androidx.compose.ui.layout.n0_2>,
    val layoutScope: androidx.compose.ui.layout.u0_2,
    val divider: (androidx.compose.runtime.i_2?, Int) -> Unit,
    val tabContentWidths: ArrayList<o0.e_2>,
    val indicator: androidx.compose.runtime.internal.a_2,
    val totalWidth: Int,
    val totalHeight: Int,
    val constraints: o0.a_2,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
        // Tabs start at startOffset, and each tab advances xPos by its width c; with an offset of
        // 8 and widths 100 and 120, the lefts are 8 and 108.
        var xPos = startOffset
        val tabPositions = ArrayList<TabPosition>()
        tabPlaceables.forEachIndexed { index: Int, placeable: androidx.compose.ui.layout.n0_2 ->
            val width = layoutScope.n0(placeable.c)
            tabPositions.add(
                TabPosition(
                    layoutScope.n0(xPos),
                    width,
                    tabContentWidths[index].c))
            xPos += placeable.c
        }

        // The list must be complete before this point, since the wrapped indicator is built from
        // it.
        val wrappedIndicator = ToolboxWrappedContent(
            indicator,
            tabPositions)

        val indicatorMeasurables: List<androidx.compose.ui.layout.d0_2> = layoutScope.s(
            TabSlots.Indicator,
            androidx.compose.runtime.internal.a_2(-466153865, true, wrappedIndicator))
        indicatorMeasurables.forEachIndexed { _, measurable ->
            if (totalWidth < 0 || totalHeight < 0) {
                xb.l_2.y("width($totalWidth) and height($totalHeight) must be >= 0")
            }
            // The indicator is measured with totalWidth and totalHeight as both bounds and placed
            // at the origin, so it spans the whole row.
            val placeable =
                measurable.b(
                    o5.e_2.m(
                        totalWidth,
                        totalWidth,
                        totalHeight,
                        totalHeight,))
            // In Compose, later placements draw above earlier ones, so the tabs sit over the
            // indicator and the divider over both.
            androidx.compose.ui.layout.m0_2.f(placementScope, placeable, 0, 0)
        }

        tabPlaceables.forEachIndexed { index: Int, placeable: androidx.compose.ui.layout.n0_2 ->
            androidx.compose.ui.layout.m0_2.f(placementScope, placeable, layoutScope.P(tabPositions[index].left), 0)
        }

        val dividerMeasurables: List<androidx.compose.ui.layout.d0_2> = layoutScope.s(TabSlots.Divider, divider)
        dividerMeasurables.forEachIndexed { _, measurable ->
            val placeable =
                measurable.b(
                    o0.a_2.a(
                        constraints.a, totalWidth, totalWidth, 0, 0, 8))
            // The divider's bottom edge lines up with the row's bottom: its y is totalHeight minus
            // its own d.
            androidx.compose.ui.layout.m0_2.f(placementScope, placeable, 0, totalHeight - placeable.d)
        }
    }
}
