/*
 * Animator listener that maps a float animated value onto five battery segments, lighting them in
 * the order top, bottom, left, right, shadow.
 */
package app.clock

import android.animation.ValueAnimator
import tech.solviria.clock.android.module.clock.digital.DigitalBatteryView

class BatteryColorAnimator(
    val battery: DigitalBatteryView,
    val activeColor: Int,
    val inactiveColor: Int
) : ValueAnimator.AnimatorUpdateListener {

    // lights one more segment per whole step of the animated level
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, for example one built with ofFloat, or this cast
        // throws. At 2.7 only top and bottom are active, and below 1 all segments are inactive.
        val level = animator.animatedValue as Float
        with(battery.binding) {
            topView.setBackgroundColor(if (level >= 1f) activeColor else inactiveColor)
            bottomView.setBackgroundColor(if (level >= 2f) activeColor else inactiveColor)
            leftView.setBackgroundColor(if (level >= 3f) activeColor else inactiveColor)
            rightView.setBackgroundColor(if (level >= 4f) activeColor else inactiveColor)
            shadowView.setBackgroundColor(if (level >= 5f) activeColor else inactiveColor)
        }
    }
}
