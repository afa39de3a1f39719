package clock.flip.ui

import android.animation.ValueAnimator

import util.ViewUtils

import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView

/**
 * An [ValueAnimator.AnimatorUpdateListener] bound to one [FlipClockUnitView].
 *
 * Roles 0 and 3 scale [unit] to the animated value and match its alpha to the resulting scaleX;
 * every other role moves [unit] horizontally by the animated value.
 *
 * @param unit The flip-clock unit view that receives the updates.
 * @param role Numeric identifier for which animator this listener serves (see companion constants).
 */
class UnitTranslationListener(
    private val unit: FlipClockUnitView,
    private val role: Int,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * animatedValue is cast to Float, so the animator driving this listener must produce floats;
     * an int animator fails at the cast.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (role) {
            ROLE_SEC_SCALE_FIRST -> {
                ViewUtils.setScale(unit, animation.animatedValue as Float)
                // Alpha follows scaleX as set by setScale, so a unit shrunk to 0 is also fully
                // transparent.
                unit.setAlpha(unit.scaleX)
            }
            ROLE_HOUR_SLIDE_FIRST -> {
                unit.setTranslationX(animation.animatedValue as Float)
            }
            ROLE_MIN_SLIDE_FIRST -> {
                unit.setTranslationX(animation.animatedValue as Float)
            }
            ROLE_SEC_SCALE_SECOND -> {
                ViewUtils.setScale(unit, animation.animatedValue as Float)
                unit.setAlpha(unit.scaleX)
            }
            ROLE_HOUR_SLIDE_SECOND -> {
                unit.setTranslationX(animation.animatedValue as Float)
            }
            else -> {
                // Role 5 and any unknown role also end up here.
                unit.setTranslationX(animation.animatedValue as Float)
            }
        }
    }

    private companion object {
        const val ROLE_SEC_SCALE_FIRST = 0
        const val ROLE_HOUR_SLIDE_FIRST = 1
        const val ROLE_MIN_SLIDE_FIRST = 2
        const val ROLE_SEC_SCALE_SECOND = 3
        const val ROLE_HOUR_SLIDE_SECOND = 4
    }
}
