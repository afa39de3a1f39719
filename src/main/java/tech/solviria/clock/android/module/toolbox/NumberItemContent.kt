/*
 * Draws one number cell of a lazy list. Each invoke receives a list scope, an item index, a
 * composer and change flags, in that order. It either skips the cell or draws the index as text,
 * and it returns Unit. The kind fixed at construction picks a branch, and both branches draw the
 * same cell, so the two companion instances differ only in their kind value. Arguments of another
 * type make a cast throw ClassCastException.
 */
package tech.solviria.clock.android.module.toolbox

import kotlin.Unit

import lambdas.Lambda4
import tech.solviria.mdclock_android.R
import units.DensityScale

class NumberItemContent(val kind: Int) : Lambda4 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (kind) {
        0 -> {
            val modifier = androidx.compose.ui.k_2.c
            val scope = p1 as androidx.compose.foundation.lazy.c_2
            val index = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.i_2
            var changed = (p4 as Number).toInt()
            // Adds the index's change bit so an unchanged item can be skipped
            if ((changed and 0x70) == 0) {
                changed = changed or if ((composer as androidx.compose.runtime.m_2).d(index)) 32 else 16
            }
            // When the flags masked with 0x2d1 equal 144 and y() returns true, M() runs and no
            // text is drawn; any other combination falls through to the drawing branch.
            if ((changed and 0x2d1) == 144 && (composer as androidx.compose.runtime.m_2).y()) {
                (composer as androidx.compose.runtime.m_2).M()
            } else {
                // The text is the index in decimal, so index 7 shows "7" and index 12 shows "12".
                val text = index.toString()
                val fontFamily = androidx.compose.ui.text.font.a0_2.b(
                    androidx.compose.ui.text.font.a0_2.a(R.font.sfpro_rounded_bold),
                )
                val localDensity = androidx.compose.ui.platform.x0_2.f
                val composerImpl = composer as androidx.compose.runtime.m_2
                // The font size is 25 and the line height is 45, each passed through the
                // DensityScale read for localDensity, so the line height matches the 45-high row.
                val fontSize = (composerImpl.k(localDensity) as DensityScale).toSp(25f)
                val density = composerImpl.k(localDensity) as DensityScale
                val rowHeight = 45f
                val lineHeight = density.toSp(rowHeight)
                // The cell takes the shared base modifier sized 55 by 45, and it uses the rounded
                // bold font family built above.
                androidx.compose.material3.i0_2.a(
                    text, androidx.compose.foundation.layout.p0_2.e(modifier, 55f, rowHeight), 0L,
                    fontSize, null, null, fontFamily, 0L, null, androidx.compose.ui.text.style.f(3), lineHeight, 0,
                    false, 0, 0, null, null, composerImpl, 48, 0, 129460,
                )
            }
            Unit
        }

        else -> {
            // Any kind other than 0 arrives here and repeats the kind-0 drawing step for step.
            val modifier = androidx.compose.ui.k_2.c
            val scope = p1 as androidx.compose.foundation.lazy.c_2
            val index = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.i_2
            var changed = (p4 as Number).toInt()
            // Adds the index's change bit so an unchanged item can be skipped
            if ((changed and 0x70) == 0) {
                changed = changed or if ((composer as androidx.compose.runtime.m_2).d(index)) 32 else 16
            }
            if ((changed and 0x2d1) == 144 && (composer as androidx.compose.runtime.m_2).y()) {
                (composer as androidx.compose.runtime.m_2).M()
            } else {
                val text = index.toString()
                val fontFamily = androidx.compose.ui.text.font.a0_2.b(
                    androidx.compose.ui.text.font.a0_2.a(R.font.sfpro_rounded_bold),
                )
                val localDensity = androidx.compose.ui.platform.x0_2.f
                val composerImpl = composer as androidx.compose.runtime.m_2
                val fontSize = (composerImpl.k(localDensity) as DensityScale).toSp(25f)
                val density = composerImpl.k(localDensity) as DensityScale
                val rowHeight = 45f
                val lineHeight = density.toSp(rowHeight)
                androidx.compose.material3.i0_2.a(
                    text, androidx.compose.foundation.layout.p0_2.e(modifier, 55f, rowHeight), 0L,
                    fontSize, null, null, fontFamily, 0L, null, androidx.compose.ui.text.style.f(3), lineHeight, 0,
                    false, 0, 0, null, null, composerImpl, 48, 0, 129460,
                )
            }
            Unit
        }
    }

    companion object {
        /**
         * Shared instances: numberItemFirst takes branch 0, and numberItemSecond takes the other
         * branch.
         */
        @JvmField val numberItemFirst = NumberItemContent(0)
        @JvmField val numberItemSecond = NumberItemContent(1)
    }
}
