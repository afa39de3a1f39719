/*
 * Captures the arguments of one AnimatedColorSurface call and replays them when invoked with a
 * composer. It ignores the second invoke argument and passes changed through X with its lowest bit
 * set.
 */
package tech.solviria.clock.android.module.toolbox

class ContentLambda(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val active: Boolean,
    content: androidx.compose.runtime.internal.a_2,
    @JvmField val changed: Int,
) : Function2<androidx.compose.runtime.i_2, Int, Unit> {
    /**
     * The content is kept under a wider type. The cast back in invoke holds because the
     * constructor only takes an a_2.
     */
    @JvmField val content: Function2<*, *, *> = content

    override fun invoke(composer: androidx.compose.runtime.i_2, unusedChanged: Int) {
        AnimatedColorSurface(
            containerColor = containerColor,
            contentColor = contentColor,
            active = active,
            content = content as androidx.compose.runtime.internal.a_2,
            composer = composer,
            changed = androidx.compose.runtime.c_2.X(changed or 1),
        )
    }
}
