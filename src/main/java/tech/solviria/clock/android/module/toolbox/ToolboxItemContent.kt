/*
 * Provides four small composable bodies for the timer toolbox, chosen by the kind fixed at
 * construction. Two are text labels drawn in a layout scope; the other two are a filled circle and
 * a decorative image drawn in an animation scope. invoke casts its three arguments to scope,
 * composer and change flags and forwards them to the matching private method, so the caller must
 * pass the scope type that kind expects. The companion holds one shared instance per kind.
 */
package tech.solviria.clock.android.module.toolbox

import lambdas.Lambda3
import shapes.Shapes
import strings.StringResources
import tech.solviria.mdclock_android.R
import views.ViewBindings

class ToolboxItemContent(
    val kind: Int,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when (kind) {
        // Kinds 0 and 1 cast p1 to r_2, kinds 2 and above cast it to m_2, and any kind above 2
        // falls through to the deco image.
        0 -> invokeAddTimeItem(
            scope = p1 as androidx.compose.foundation.layout.r_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )

        1 -> invokeCountdownItem(
            scope = p1 as androidx.compose.foundation.layout.r_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )

        2 -> invokeBackgroundVisibility(
            scope = p1 as androidx.compose.animation.m_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )

        else -> invokeDecoVisibility(
            scope = p1 as androidx.compose.animation.m_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )
    }

    @Suppress("UnusedParameter")
    private fun invokeAddTimeItem(
        scope: androidx.compose.foundation.layout.r_2,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // Draws the label unless the flags masked with 0x51 equal 16 and y() returns true; in that
        // case only M() runs.
        if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.m_2).y()) {
            // The add-time label takes its size value from d_2.t(13) and passes the remaining text
            // options as null or zero.
            androidx.compose.material3.i0_2.a(
                StringResources.stringResource(composer, R.string.tool_timer_addtime), null, 0L,
                com.bumptech.glide.d_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131062,
            )
        } else {
            (composer as androidx.compose.runtime.m_2).M()
        }
    }

    @Suppress("UnusedParameter")
    private fun invokeCountdownItem(
        scope: androidx.compose.foundation.layout.r_2,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // Same skip rule and text settings as the add-time label, with the countdown string.
        if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.m_2).y()) {
            androidx.compose.material3.i0_2.a(
                StringResources.stringResource(composer, R.string.tool_timer_countdown), null, 0L,
                com.bumptech.glide.d_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131062,
            )
        } else {
            (composer as androidx.compose.runtime.m_2).M()
        }
    }

    @Suppress("UnusedParameter")
    private fun invokeBackgroundVisibility(
        scope: androidx.compose.animation.m_2,
        composer: androidx.compose.runtime.i_2,
        @Suppress("unused") changed: Int,
    ) {
        // Ignores the change flags and draws on every call: a box filling its space, clipped to a
        // circle and filled with a fixed color.
        androidx.compose.foundation.layout.j_2.a(
            androidx.compose.foundation.d_2.d(
                androidx.compose.ui.draw.f.b(
                    androidx.compose.foundation.layout.p0_2.b(1.0f),
                    Shapes.circle,
                ),
                androidx.compose.ui.graphics.e0_2.c(4282082784L),
                androidx.compose.ui.graphics.e0_2.a,
            ),
            composer,
            0,
        )
    }

    @Suppress("UnusedParameter")
    private fun invokeDecoVisibility(
        scope: androidx.compose.animation.m_2,
        composer: androidx.compose.runtime.i_2,
        @Suppress("unused") changed: Int,
    ) {
        // Draws img_timer_deco_inside filling its space, again on every call, since the change
        // flags are never checked.
        androidx.compose.foundation.d_2.b(
            ViewBindings.painterResource(composer, R.drawable.img_timer_deco_inside),
            null,
            androidx.compose.foundation.layout.p0_2.b(1.0f),
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120,
        )
    }

    companion object {
        /**
         * One shared instance per kind, from 0 for addTimeItem up to 3 for decoVisibility.
         */
        @JvmField val addTimeItem = ToolboxItemContent(0)
        @JvmField val countdownItem = ToolboxItemContent(1)
        @JvmField val backgroundVisibility = ToolboxItemContent(2)
        @JvmField val decoVisibility = ToolboxItemContent(3)
    }
}
