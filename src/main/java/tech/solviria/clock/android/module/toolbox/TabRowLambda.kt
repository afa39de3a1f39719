/*
 * Keeps the arguments of one ColoredSurface call, including the selected index, indicator, tabs
 * and size. On invoke it replays them, ignores the second argument, and passes changed through X
 * with its lowest bit set.
 */
package tech.solviria.clock.android.module.toolbox

class TabRowLambda(
    @JvmField val selectedIndex: Int,
    indicator: androidx.compose.runtime.internal.a_2,
    @JvmField val modifier: androidx.compose.ui.n_2,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val size: Float,
    @JvmField val content: Function2<androidx.compose.runtime.i_2, Int, Unit>,
    tabs: androidx.compose.runtime.internal.a_2,
    @JvmField val changed: Int,
) : Function2<androidx.compose.runtime.i_2, Int, Unit> {
    /**
     * indicator and tabs are stored under wider function types. invoke casts both back to a_2,
     * which holds because the constructor takes each only as an a_2.
     */
    @JvmField val indicator: Function3<*, *, *, *> = indicator
    @JvmField val tabs: Function2<*, *, *> = tabs

    override fun invoke(composer: androidx.compose.runtime.i_2, unusedChanged: Int) {
        ColoredSurface(
            selectedIndex = selectedIndex,
            indicator = indicator as androidx.compose.runtime.internal.a_2,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            size = size,
            content = content,
            tabs = tabs as androidx.compose.runtime.internal.a_2,
            composer = composer,
            changed = androidx.compose.runtime.c_2.X(changed or 1),
        )
    }
}
