/*
 * Returns state.d.a() on each call; both selector branches do the same read, so selector changes
 * only the local name the value passes through.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.foundation.lazy.o_2

class TimeStateGetter(
    @JvmField val state: o_2,
    @JvmField val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val minState = state
                val min = minState.d.a()
                return min
            }

            else -> {
                val secState = state
                val sec = secState.d.a()
                return sec
            }
        }
    }
}
