/*
 * Turns its argument, cast to b_2, into a g wrapping an a_2.a pair computed from the fields of
 * bounds, with selector choosing one of four fixed placements built from P offsets.
 */
package tech.solviria.clock.android.module.toolbox

import a.a_2
import o0.b_2
import o0.g
import z.d_2

class BoundsOffset(@JvmField val bounds: d_2, @JvmField val selector: Int) : Function1<Any?, g> {
    override fun invoke(o: Any?): g {
        // The cast throws ClassCastException if the argument is not a b_2.
        val density = o as b_2
        when (selector) {
            0 -> {
                val y = bounds.b.toInt() + density.P(120)
                val x = bounds.c.toInt() - density.P(49)
                val offset = a_2.a(x, y)
                return g(offset)
            }
            1 -> {
                val x = bounds.a.toInt() - density.P(154) + density.P(20)
                val y = bounds.d.toInt() - density.P(30)
                val offset = a_2.a(x, y)
                return g(offset)
            }
            2 -> {
                // size is subtracted from both axes, so the point lands size above and to the left
                // of the bounds.a/bounds.b corner after it is shifted by P(112) and P(102).
                val size = density.P(237)
                val x = bounds.a.toInt() + density.P(112) - size
                val y = bounds.b.toInt() + density.P(102) - size
                val offset = a_2.a(x, y)
                return g(offset)
            }
            else -> {
                val y = bounds.b.toInt() + density.P(102) - density.P(237)
                val x = bounds.c.toInt() - density.P(40)
                val offset = a_2.a(x, y)
                return g(offset)
            }
        }
    }
}
