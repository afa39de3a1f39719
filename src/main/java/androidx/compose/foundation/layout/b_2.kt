/*
 * Animates the flip face's units when the seconds unit is shown or hidden, building four value
 * animators and running them as one set. e and d both pass through run. run reads the units'
 * current translation and scale as start values, so a call made mid-animation continues from where
 * the views are.
 */
package androidx.compose.foundation.layout

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import app.binding.MainBinding
import clock.flip.ui.UnitPairUpdateListener
import clock.flip.ui.UnitTranslationListener
import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView

/**
 * The flip face's seconds animator (app logic under an R8-merged name): e shows the seconds unit,
 * d hides it. The seconds unit scales (and fades) in or out while the hour and minute units slide
 * by half its width, so the visible units stay centred; all units are drawn at the face's
 * [scale]. kind 4 is the normal screen, 5 the lock screen; both animate the same way.
 */
class b_2(private val kind: Int, private val scale: Float) {

    fun e(frame: MainBinding.Frame, hour: FlipClockUnitView, min: FlipClockUnitView, sec: FlipClockUnitView, immediate: Boolean) =
        run(frame, hour, min, sec, show = true, immediate = immediate)

    fun d(frame: MainBinding.Frame, hour: FlipClockUnitView, min: FlipClockUnitView, sec: FlipClockUnitView, immediate: Boolean) =
        run(frame, hour, min, sec, show = false, immediate = immediate)

    private fun run(
        frame: MainBinding.Frame,
        hour: FlipClockUnitView,
        min: FlipClockUnitView,
        sec: FlipClockUnitView,
        show: Boolean,
        immediate: Boolean,
    ) {
        // Half of the seconds unit's scaled footprint. Example: width 200, margin start 20 and
        // scale 0.8 give (220 × 0.8) / 2 = 88 px.
        val shift = (sec.width + sec.marginStartOf()) * scale / 2f
        val from = if (show) 0f else scale
        // to mirrors from: showing runs from 0 to scale, and hiding runs from scale to 0.
        val to = scale - from
        val secScale = ValueAnimator.ofFloat(from, to).apply {
            // Each listener gets its own code: 3, 4 and 5 when showing the sec, hour and min
            // units, and 0, 1 and 2 when hiding them.
            addUpdateListener(UnitTranslationListener(sec, if (show) 3 else 0))
        }
        // Showing slides back to 0; hiding slides to shift from wherever the unit is now.
        val hourSlide = ValueAnimator.ofFloat(hour.translationX, if (show) 0f else shift).apply {
            addUpdateListener(UnitTranslationListener(hour, if (show) 4 else 1))
        }
        val minSlide = ValueAnimator.ofFloat(min.translationX, if (show) 0f else shift).apply {
            addUpdateListener(UnitTranslationListener(min, if (show) 5 else 2))
        }
        // Brings hour and min to the face's scale, starting from the hour unit's current scaleX;
        // kind goes to this listener only.
        val pairScale = ValueAnimator.ofFloat(hour.scaleX, scale).apply {
            addUpdateListener(UnitPairUpdateListener(hour, min, kind))
        }
        AnimatorSet().apply {
            playTogether(secScale, hourSlide, minSlide, pairScale)
            // The set's duration overrides each child's, so immediate runs all four animators with
            // zero duration.
            duration = if (immediate) 0L else 300L
            start()
        }
        // Layout is requested once, right after the set starts, not when it ends.
        frame.frameContainer.requestLayout()
    }

    /**
     * Views without margin layout params count a margin of 0.
     */
    private fun FlipClockUnitView.marginStartOf(): Int =
        (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginStart ?: 0
}
