/*
 * Runs one of two posted view jobs picked by kind. It casts target to the face view that kind
 * names and passes value through, so a target of the wrong type throws ClassCastException only
 * when the task runs.
 */
package com.google.android.material.internal

import clock.flip.ui.FlipClockView
import tech.solviria.clock.android.module.clock.renmerel.RenmerelPowerOffScreenLayout

/**
 * Posted view task of the clock faces (app logic under an R8-merged name); kind picks the job.
 * 1: the flip face applies the seconds setting without animation.
 * 2: the renmerel face's power-off screen shows (power on) or hides its content without animation.
 */
class m_2(private val target: Any, private val value: Boolean, private val kind: Int) : Runnable {
    /**
     * This constructor fixes kind at 2, the power-off screen job.
     */
    constructor(value: Boolean, target: Any) : this(target, value, 2)

    override fun run() {
        when (kind) {
            1 -> (target as FlipClockView).animateUnits(value, true)
            2 -> (target as RenmerelPowerOffScreenLayout).let { if (value) it.animateIn(false) else it.animateOut(false) }
        }
    }
}
