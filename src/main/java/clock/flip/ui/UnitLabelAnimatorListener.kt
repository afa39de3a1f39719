/*
 * Fixes the flip unit label's pivot and scale around its scale animations; mode picks which end of
 * the animation it acts on.
 */
package clock.flip.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView

/**
 * Listener of the unit label's scale animations: mode 2 pins the label's pivot to its top before
 * it grows in; modes 0 and 1 leave the label at full scale when the animation ends, so a label
 * hidden by the shrink comes back whole.
 */
class UnitLabelAnimatorListener(
    private val unit: FlipClockUnitView,
    private val mode: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // A top pivot makes the label grow downward from its top edge instead of from its centre.
        if (mode == 2) unit.binding.unitTextView.pivotY = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        // Also runs after a cancel, since onAnimationEnd follows onAnimationCancel.
        if (mode != 2) unit.binding.unitTextView.scaleY = 1f
    }
}
