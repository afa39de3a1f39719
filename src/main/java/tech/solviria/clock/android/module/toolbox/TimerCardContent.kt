/*
 * Supplies animated card content as a three-argument lambda that ignores its scope and changed
 * arguments and casts the composer it is given.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * The cards behind the timer dial, as content of an animated visibility: kind 3 the break card
 * (the gradient frame that the break dial sits in), any other kind the ring of second ticks around
 * the dial; both size by size dp.
 */
class TimerCardContent(val kind: Int, val size: Float) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composerImpl = composer as androidx.compose.runtime.i_2
        val modifier = androidx.compose.ui.k_2.c
        when (kind) {
            // Width and height both receive size, so the frame is square.
            3 -> TimerComposables.TimerGradientFrame(size, size, modifier, composerImpl, 0)
            else -> TimerComposables.TimerDurationText(null, androidx.compose.foundation.layout.p0_2.g(modifier, size), composerImpl, 0)
        }
        // Returns Unit to satisfy the Any result that the function type declares.
        return Unit
    }
}
