package tech.solviria.clock.android.module.clock.brisafen

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * A turntable dial of the brisafen face: lights up like the other parts and turns to the angle of
 * the time it shows.
 */
class BrisafenTurbtableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BrisafenImageView(context, attrs) {

    private val rotationAnimator = ValueAnimator().apply {
        duration = ROTATE_DURATION
        addUpdateListener { applyAnimatedRotation(this@BrisafenTurbtableView, it) }
    }

    /**
     * Turns the short way round to [degrees]: from -354 to 0 it goes on by -6 instead of winding
     * back a whole turn.
     */
    fun rotateTo(degrees: Float) {
        val delta = ((degrees - rotation) % 360f + 540f) % 360f - 180f
        if (delta == 0f) return
        rotationAnimator.cancel()
        rotationAnimator.setFloatValues(rotation, rotation + delta)
        rotationAnimator.start()
    }

    companion object {
        /** Well under the one-second tick, so each turn ends before the next one starts. */
        private const val ROTATE_DURATION = 300L

        @JvmStatic
        fun applyAnimatedRotation(view: BrisafenTurbtableView, animator: ValueAnimator) {
            view.rotation = animator.animatedValue as Float
        }
    }
}
