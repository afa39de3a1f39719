/*
 * Emits the indicator for the tab at tabIndex: it takes that tab's TabPosition from the positions
 * list, builds one modifier chain from it and passes the chain with the composer to j_2.a.
 */
package tech.solviria.clock.android.module.toolbox

class TabIndicatorLambda(@JvmField val tabIndex: Int) : q9.c_2 {
    override fun invoke(positionsParam: Any?, composerParam: Any?, changed: Any?): Any {
        val positions = positionsParam as List<*>
        val composer = composerParam as androidx.compose.runtime.i_2
        (changed as Number).toInt()
        val modifier = androidx.compose.ui.k_2.c
        // positions needs an entry at tabIndex and it must be a TabPosition, or the lookup or the
        // cast throws.
        val pos = positions[tabIndex] as TabPosition
        val indicatorModifier = androidx.compose.foundation.layout.n_2.n(0.0f, 6, 1,
            androidx.compose.foundation.layout.p0_2.a(androidx.compose.ui.j_2.b(modifier,
                androidx.compose.ui.platform.f1.a, ToolboxItemContent2(0, pos)).o(androidx.compose.foundation.layout.p0_2.a), 1.0f))
        val borderColor = androidx.compose.ui.graphics.e0_2.c(4290823884L)
        val strokeWidth = 2f
        val radius = 15f
        // strokeWidth goes to W twice and radius once; the same radius later goes to X together
        // with half three times.
        val filled = androidx.compose.foundation.d_2.d(androidx.compose.ui.draw.f.b(h7.b_2.W(indicatorModifier, borderColor,
            radius, 4, strokeWidth, strokeWidth), q.e_2.a), androidx.compose.ui.graphics.e0_2.c(4293587191L),
            androidx.compose.ui.graphics.e0_2.a)
        val shadowColor = androidx.compose.ui.graphics.e0_2.c(2583691263L)
        val half = 0.5f
        androidx.compose.foundation.layout.j_2.a(h7.b_2.X(filled, shadowColor, radius, half, half, half), composer, 0)
        return Unit
    }
}
