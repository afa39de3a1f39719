/*
 * On each frame, maps the animated fraction onto the meteor's x offset and trail progress, then
 * redraws it.
 */
package mc

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.scifi.ScifiMeteorView

/**
 * Flies a meteor across its parent, head first from the right edge until its whole length has
 * left on the left, fading its trail as it goes.
 */
class MeteorUpdateListener(
    val view: ScifiMeteorView,
    val parent: ConstraintLayout,
    val meteorLen: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // E.g. with parent width 1000 and meteorLen 200: value 0 gives 1000, 0.5 gives 400 and 1
        // gives -200.
        view.translationX = parent.width - value * (parent.width + meteorLen)
        view.progress = 1f - value
        view.invalidate()
    }
}
