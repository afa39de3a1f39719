/*
 * Drives a nixie tube's flash: the update listener rolls the digit on each frame, and the end
 * listener settles the tube on the target.
 */
package clockview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import tech.solviria.clock.android.module.clock.nixie.NixieNumberView

/**
 * A nixie tube's flash: while the animator counts 0 to 10 the tube cycles through the digits,
 * starting after the target number.
 */
class FlashUpdateListener(
    private val view: NixieNumberView,
    private val number: Int,
    @Suppress("unused") private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // as binds before +, so this is number + 1 + value. For number 7, the values 0, 2 and 9
        // show 8, 0 and 7.
        view.setNumber((number + 1 + animation.animatedValue as Int) % 10)
    }
}

/** Ends a nixie flash on the target number. */
class FlashEndListener(
    private val view: NixieNumberView,
    private val number: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Set again at the end because the last frame, value 10, shows 8 for target 7.
        view.setNumber(number)
    }
}
