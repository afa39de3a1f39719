package com.google.android.material.internal

import clock.flip.ui.FlipClockView

/**
 * Posted view task of the clock faces (app logic under an R8-merged name); kind picks the job.
 * 1: the flip face applies the seconds setting without animation.
 */
class m_2(private val target: Any, private val value: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as FlipClockView).animateUnits(value, true)
        }
    }
}
