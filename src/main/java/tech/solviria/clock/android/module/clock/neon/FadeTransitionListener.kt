/*
 * Only a and d do work; add swaps which of them calls updateChargeIndicator and which calls
 * updateLightComponents, and the boolean passed flips with it.
 */
package tech.solviria.clock.android.module.clock.neon

import o2.l_2
import o2.o_2

class FadeTransitionListener(val add: Boolean, val view: NeonClockView) : l_2 {
    override fun e(transition: o_2) {}
    override fun a(transition: o_2) {
        if (add) view.updateChargeIndicator(false)
        else view.updateLightComponents(false, true)
    }

    override fun d(transition: o_2) {
        if (!add) view.updateChargeIndicator(true)
        else view.updateLightComponents(true, true)
    }
    override fun b(transition: o_2) {}
    override fun c(transition: o_2) {}
}
