/*
 * Finishes the second half of a badge flip: when the first animation ends, the new image is set,
 * then the given rotate and scale animators run together to turn the badge back.
 */
package app.clock.grow

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.ImageView

internal class BadgeFlipListener(
    private val badge: ImageView,
    private val resId: Int,
    private val rotateAnimator: ObjectAnimator,
    private val scaleXAnimator: ObjectAnimator,
    private val scaleYAnimator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    /**
     * The image is swapped here, while the badge is edge-on and its content cannot be seen.
     */
    override fun onAnimationEnd(animation: Animator) {
        badge.setImageResource(resId)
        AnimatorSet().apply {
            playTogether(rotateAnimator, scaleXAnimator, scaleYAnimator)
        }.start()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
