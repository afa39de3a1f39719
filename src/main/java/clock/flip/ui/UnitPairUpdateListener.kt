package clock.flip.ui

import android.animation.ValueAnimator

import util.ViewUtils

import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView

/**
 * [ValueAnimator.AnimatorUpdateListener] that keeps two [FlipClockUnitView]s at the same scale.
 * On each update the animated value is applied as the scale of [hourUnit], and [minUnit] then
 * takes the resulting scaleX of [hourUnit]. Every mode behaves the same way.
 *
 * @param hourUnit The unit driven by the animated value.
 * @param minUnit The unit that follows hourUnit's scale.
 * @param mode Which animator this listener serves.
 */
class UnitPairUpdateListener(
    private val hourUnit: FlipClockUnitView,
    private val minUnit: FlipClockUnitView,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * animatedValue must be a Float, or the cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            MODE_SCALE -> {
                ViewUtils.setScale(hourUnit, animation.animatedValue as Float)
                // minUnit copies hourUnit's scaleX after it is set, so the two stay equal even if
                // setScale adjusts the value.
                ViewUtils.setScale(minUnit, hourUnit.scaleX)
            }
            else -> {
                ViewUtils.setScale(hourUnit, animation.animatedValue as Float)
                ViewUtils.setScale(minUnit, hourUnit.scaleX)
            }
        }
    }

    private companion object {
        const val MODE_SCALE = 0
    }
}
