/*
 * An animator listener that writes each animated Float into the owner's shared clipRect and
 * reapplies it to the current clock container. Mode 0 moves the left edge and every other mode
 * moves the right edge.
 */
package app.clock.ui

import android.animation.ValueAnimator

class ClipBoundsUpdater(
    private val owner: ClockSwipeLayout,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // animatedValue must be a Float, as ValueAnimator.ofFloat supplies; any other type
                // throws ClassCastException.
                owner.clipRect.left = (animation.animatedValue as Float).toInt()
                owner.clockView.setClipBounds(owner.clipRect)
            }
            1 -> {
                owner.clipRect.right = (animation.animatedValue as Float).toInt()
                owner.clockView.setClipBounds(owner.clipRect)
            }
            else -> {
                owner.clipRect.right = (animation.animatedValue as Float).toInt()
                owner.clockView.setClipBounds(owner.clipRect)
            }
        }
    }
}
