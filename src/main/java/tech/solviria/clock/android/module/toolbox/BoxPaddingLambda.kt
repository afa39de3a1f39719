/*
 * Measures a row of tabs and hands placement to TabRowLayoutBlock. Every tab is first measured
 * once for its height, and the largest result fixes the row height. Each tab is then measured
 * again under constraints built from that height. The row's width is the tabs' summed widths plus
 * tabSpacing on both sides. Measured tabs and their content widths travel as two parallel lists,
 * index for index, into the placement block together with indicator and divider.
 */
package tech.solviria.clock.android.module.toolbox

class BoxPaddingLambda(
    val tabSpacing: Float,
    val tabs: androidx.compose.runtime.internal.a_2,
    val indicator: androidx.compose.runtime.internal.a_2,
    val divider: (androidx.compose.runtime.i_2?, Int) -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val measureScope = p1 as androidx.compose.ui.layout.u0_2
        val constraints = p2 as o0.a_2
        // Both pixel values come from the scope's P applied to a Float; the one from 60f is the
        // second argument of the tab constraints below.
        val minTabHeightPx: Int = measureScope.P(60f)
        val tabSpacingPx: Int = measureScope.P(tabSpacing)
        val tabMeasurables: List<androidx.compose.ui.layout.d0_2> = measureScope.s(TabSlots.Tabs, tabs)
        var maxHeight: Int = 0
        val tabMeasurables_size: Int = tabMeasurables.size
        for (i in 0..<tabMeasurables_size) {
            val measurable = tabMeasurables[i]
            // The row height is the largest c(Int.MAX_VALUE) over all tabs; with no tabs it stays
            // 0.
            val intrinsicHeight = measurable.c(Int.MAX_VALUE)
            maxHeight = Math.max(maxHeight, intrinsicHeight)
        }
        val tabRowHeight = maxHeight
        val tabConstraints =
            o0.a_2.a(
                constraints.a,
                minTabHeightPx,
                0,
                tabRowHeight,
                tabRowHeight,
                2,
            )
        val tabPlaceables = ArrayList<androidx.compose.ui.layout.n0_2>()
        val tabContentWidths = ArrayList<o0.e_2>()
        val tabMeasurables_size_0: Int = tabMeasurables.size
        for (i_0 in 0..<tabMeasurables_size_0) {
            val measurable_0 = tabMeasurables[i_0]
            val placeable = measurable_0.b(tabConstraints)
            // tabContentWidths[i] pairs with tabPlaceables[i]; the value is the smaller of
            // I(placeable.d) and the placeable's width c, so it is never wider than the laid-out
            // tab.
            val contentWidth = o0.e_2(measureScope.n0(Math.min(measurable_0.I(placeable.d), placeable.c)))
            tabPlaceables.add(placeable)
            tabContentWidths.add(contentWidth)
        }
        // Example: tabSpacing of 8 px and tab widths 100, 120 and 80 give 16 + 300 = 316; an empty
        // row is just 16.
        val layoutWidth =
            tabSpacingPx * 2 +
                tabPlaceables.sumOf { placeable_0: androidx.compose.ui.layout.n0_2 ->
                    placeable_0.c
                }
        val layoutHeight = tabRowHeight
        return androidx.compose.ui.layout.g0_2.w(
            measureScope,
            layoutWidth,
            layoutHeight,
            TabRowLayoutBlock(
                tabSpacingPx,
                tabPlaceables,
                measureScope,
                divider,
                tabContentWidths,
                indicator,
                layoutWidth,
                layoutHeight,
                constraints)
        )
    }
}
