package app.animation

import android.animation.ValueAnimator
import app.ui.CartoonViewHolder

/**
 * Turns one of the cartoon's animated parts by the animated value in degrees: kind 0 the left
 * eyes, any other kind the waving hand (pivoted by the face at its drawable's bottom-right corner).
 */
class ViewAnimatorUpdateListener(
    private val views: CartoonViewHolder,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            0 -> views.cartoonLeftEyes.rotation = value
            else -> views.animHandView.rotation = value
        }
    }
}
