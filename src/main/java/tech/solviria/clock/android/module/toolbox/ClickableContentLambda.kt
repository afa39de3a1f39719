/*
 * Holds every argument of one SelectableChip call so the call can be made again with the same
 * values. Invoking it with a composer forwards them all unchanged, ignores the second argument,
 * and passes changed through X with its lowest bit set.
 */
package tech.solviria.clock.android.module.toolbox

class ClickableContentLambda(
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: androidx.compose.ui.n_2,
    @JvmField val enabled: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val colors: o.i_2,
    content: androidx.compose.runtime.internal.a_2,
    @JvmField val changed: Int,
) : Function2<androidx.compose.runtime.i_2, Int, Unit> {
    /**
     * The content is stored under a wider function type. The cast in invoke succeeds because the
     * constructor only accepts an a_2.
     */
    @JvmField val content: Function3<*, *, *, *> = content

    override fun invoke(composer: androidx.compose.runtime.i_2, unusedChanged: Int) {
        SelectableChip(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            containerColor = containerColor,
            contentColor = contentColor,
            colors = colors,
            content = content as androidx.compose.runtime.internal.a_2,
            composer = composer,
            changed = androidx.compose.runtime.c_2.X(changed or 1),
        )
    }
}
