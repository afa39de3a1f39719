/*
 * Bundles two callbacks chosen by selector, and each reads capture as a different type. Selector 0
 * returns a modifier whose width and x offset come from c_2.a values built from the captured
 * TabPosition's width and left. Any other selector emits an IconTextButton with the stop string
 * and icon. Its click action is stored in the composer and rebuilt only when composer.f(onEnd) is
 * true or the slot holds h_2.a.
 */
package tech.solviria.clock.android.module.toolbox

import tech.solviria.mdclock_android.R

class ToolboxItemContent2(@JvmField val selector: Int, @JvmField val capture: Any?) :
    q9.c_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        when (selector) {
            0 -> {
                val modifier = o1 as androidx.compose.ui.n_2
                val composer = o2 as androidx.compose.runtime.m_2
                (o3 as Number).toInt()
                composer.R(526603377)
                // The cast throws if capture is not a TabPosition, so selector 0 must be created
                // with one.
                val pos = capture as TabPosition
                val widthAnim = androidx.compose.animation.core.c_2.a(
                    pos.width,
                    androidx.compose.animation.core.b_2.m(250, 0, androidx.compose.animation.core.t_2.a, 2),
                    composer,
                    0,
                    12,
                )
                val offsetAnim = androidx.compose.animation.core.c_2.a(
                    pos.left,
                    androidx.compose.animation.core.b_2.m(250, 0, androidx.compose.animation.core.t_2.a, 2),
                    composer,
                    0,
                    12,
                )
                // Both values are cast to o0.e_2 and unwrapped through .c, giving the plain
                // numbers used by the layout calls below.
                val indicatorWidth = (widthAnim.value as o0.e_2).c
                val offsetX = (offsetAnim.value as o0.e_2).c

                val wrapped = androidx.compose.foundation.layout.p0_2.i(
                    modifier.o(androidx.compose.foundation.layout.p0_2.a),
                    androidx.compose.ui.a_2.C,
                    false,
                )
                val result = androidx.compose.foundation.layout.p0_2.g(
                    androidx.compose.foundation.layout.n_2.j(offsetX, 0f, 2, wrapped),
                    indicatorWidth,
                )

                composer.p(false)
                return result
            }
            else -> {
                val scope = o1 as androidx.compose.foundation.lazy.c_2
                val composer = o2 as androidx.compose.runtime.m_2
                val bits = (o3 as Number).toInt()
                // When none of the 0xe bits are set, one is filled in from composer.f(scope): 4 if
                // it returns true, otherwise 2. For example, bits 0 with f false gives 2.
                val stateBits = if ((bits and 0xe) == 0) {
                    bits or if (composer.f(scope)) 4 else 2
                } else {
                    bits
                }
                // Skip recomposition when nothing changed and skipping is allowed
                if ((stateBits and 0x5b) == 18 && composer.y()) {
                    // Reached only when the masked value equals 18, for example stateBits 18 or
                    // 22, since 4 lies outside 0x5b.
                    composer.M()
                } else {
                    val label = na.M(composer, R.string.tool_timer_button_stop)
                    val id = m5.d0(composer, R.drawable.stop_28)
                    composer.R(-595129328)
                    val onEnd = capture as () -> Unit
                    val f = composer.f(onEnd)
                    val p = composer.H()
                    val l: () -> Unit
                    // A new CallbackAction wrapping onEnd with argument 9 is created and stored
                    // through b0 when composer.f(onEnd) is true or H() returns the h_2.a marker;
                    // otherwise the previously stored lambda is reused.
                    if (f || p === androidx.compose.runtime.h_2.a) {
                        val anon = CallbackAction(onEnd, 9)
                        composer.b0(anon)
                        l = anon
                    } else {
                        l = p as () -> Unit
                    }
                    composer.p(false)
                    IconTextButton(
                        label,
                        id,
                        l,
                        false,
                        scope.a(),
                        composer,
                        64,
                        8
                    )
                }
                return Unit
            }
        }
    }
}
