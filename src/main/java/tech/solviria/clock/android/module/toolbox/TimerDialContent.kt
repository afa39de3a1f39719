/*
 * Adapts a two-argument callback into a TimerDecorations call, passing the stored bounds and
 * isActive along with the incoming composer.
 */
package tech.solviria.clock.android.module.toolbox

import z.d_2

class TimerDialContent(
    @JvmField val circleBounds: d_2,
    @JvmField val durationBounds: d_2,
    @JvmField val isActive: Boolean,
    @JvmField val changedFlags: Int,
) : Function2<androidx.compose.runtime.i_2?, Int, Unit?> {
    @JvmField
    val boxScope: androidx.compose.foundation.layout.l_2 = androidx.compose.foundation.layout.m_2.d

    override fun invoke(o: androidx.compose.runtime.i_2?, o1: Int) {
        // Bit 0 is forced on in changedFlags before c_2.X transforms it; the o1 argument is
        // ignored.
        val changed = androidx.compose.runtime.c_2.X(changedFlags or 1)
        TimerDecorations(
            circleBounds,
            durationBounds,
            this.isActive,
            o,
            changed,
        )
    }
}
