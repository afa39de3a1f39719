/*
 * A one-argument function whose action is picked by caseId and which reads the captured a2_2
 * state's current value on each call. Cases 0 and 1 pass three things to e_2.p0: the receiver, a
 * two-color list run through d5.h_2.q, and that value as a Float. Cases 2 to 5 give the Float to g
 * on the receiver, and other cases return an o0.g built from the state's c field.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.a2_2

class AnimatedLambda(@JvmField val state: a2_2<*>, @JvmField val caseId: Int) : (Any?) -> Any {
    override fun invoke(receiverParam: Any?): Any {
        when (caseId) {
            0 -> {
                val fill = receiverParam as androidx.compose.ui.graphics.drawscope.e_2
                val progressColors = listOf(androidx.compose.ui.graphics.e0_2.c(4291035096L), androidx.compose.ui.graphics.e0_2.c(4285463525L))
                // state.value must be a Number here, so a non-numeric value throws at the cast.
                androidx.compose.ui.graphics.drawscope.e_2.p0(fill, d5.h_2.q(progressColors), (state.value as Number).toFloat())
                return Unit
            }
            1 -> {
                val fill = receiverParam as androidx.compose.ui.graphics.drawscope.e_2
                val progressColors = listOf(androidx.compose.ui.graphics.e0_2.c(4289842175L), androidx.compose.ui.graphics.e0_2.c(4285371135L))
                androidx.compose.ui.graphics.drawscope.e_2.p0(fill, d5.h_2.q(progressColors), (state.value as Number).toFloat())
                return Unit
            }
            2 -> {
                val field = receiverParam as androidx.compose.ui.graphics.f0_2
                (field as androidx.compose.ui.graphics.s0_2).g((state.value as Number).toFloat())
                return Unit
            }
            3 -> {
                val container = receiverParam as androidx.compose.ui.graphics.f0_2
                (container as androidx.compose.ui.graphics.s0_2).g((state.value as Number).toFloat())
                return Unit
            }
            4 -> {
                val field = receiverParam as androidx.compose.ui.graphics.f0_2
                (field as androidx.compose.ui.graphics.s0_2).g((state.value as Number).toFloat())
                return Unit
            }
            5 -> {
                val container = receiverParam as androidx.compose.ui.graphics.f0_2
                (container as androidx.compose.ui.graphics.s0_2).g((state.value as Number).toFloat())
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 5, such as 6 or -1, lands here and needs state.value to
                // be an o0.e_2.
                val receiver = receiverParam as o0.b_2
                val offset = receiver.P((state.value as o0.e_2).c)
                return o0.g(a.a_2.a(offset, 0))
            }
        }
    }
}
