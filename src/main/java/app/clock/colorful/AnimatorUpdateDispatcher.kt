/*
 * Routes value-animator frames to one of many clock views: a single listener class holds an
 * integer [kind] and an untyped [target], and on each frame the animator's current value is cast
 * and applied in the way that kind expects. Most kinds read a Float and rotate a second hand or
 * decoration. Some map the value to stepped or ramped alpha levels, and a few hand the animator to
 * the target's own update method. Callers must pair each kind with a target of the matching type
 * and an animator of the matching value type, because every branch casts without checks.
 */
package app.clock.colorful

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.d
import androidx.appcompat.app.s0_2
import app.ui.CartoonViewHolder
import app.ui.NeonClockLayoutBinding
import app.clock.layout.ClockFrameBinding
import app.util.setScale
import tech.solviria.clock.android.module.clock.flip.NumberView
import tech.solviria.clock.android.module.clock.renmerel.RenmerelBatteryView
import tech.solviria.clock.android.module.clock.brisafen.BrisafenBatteryView
import tech.solviria.clock.android.module.clock.brisafen.BrisafenTurbtableView
import tech.solviria.clock.android.module.clock.scifi.ScifiFadableConstraintLayout
import tech.solviria.clock.android.module.clock.scifi.ScifiFadableImageView
import tech.solviria.clock.android.module.clock.scifi.ScifiFlashView
import app.widget.ClockBinding
import app.animation.CartoonClockView
import app.clock.neumorphism.NeumorphismClockView
import app.theme2.AnalogWatchView
import belrorex.BelroRexClockView

/**
 * Shared animator update listener; [kind] selects which update is applied to [target].
 */
class AnimatorUpdateDispatcher(
    val kind: Int,
    val target: Any?,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixes kind at 7, so each frame invalidates the view reached through the binding's delegate.
     */
    constructor(binding: ClockBinding, view: View) : this(7, binding)

    /**
     * A wrong pairing of kind, target type or animated value type fails here with a
     * ClassCastException on the first frame; kinds with no branch of their own, such as 1, 8 and
     * 13, fall to the cartoon-clock branch at the end.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val um = animation
        when (kind) {
            0 -> {
                val view = target as ColorfulWatchView
                val value = um.animatedValue as Float
                view.binding.shapeModel.secondHand.setRotation(value)
            }
            2 -> NumberView.onAnimatorUpdate(target as NumberView, um)
            3 -> {
                // The progress acts as a level count: each of the five views is fully opaque once
                // the value reaches its position (1 to 5) and dimmed to 0.3 otherwise, so 2.5
                // lights only top and bottom.
                val displayProgress = um.animatedValue as Float
                val view = target as RenmerelBatteryView
                val binding = view.binding
                val p = displayProgress
                binding.topView.setAlpha(if (p >= 1f) 1f else 0.3f)
                binding.bottomView.setAlpha(if (p >= 2f) 1f else 0.3f)
                binding.leftView.setAlpha(if (p >= 3f) 1f else 0.3f)
                binding.rightView.setAlpha(if (p >= 4f) 1f else 0.3f)
                binding.shadowView.setAlpha(if (p >= 5f) 1f else 0.3f)
            }
            // Same stepped scheme with four views and thresholds 1 to 4; below 1 every view is
            // dimmed.
            4 -> {
                val r = target as BrisafenBatteryView
                val p = um.animatedValue as Float
                val views = r.views
                (views.first as View).setAlpha(if (p >= 1f) 1f else 0.3f)
                (views.second as View).setAlpha(if (p >= 2f) 1f else 0.3f)
                (views.third as View).setAlpha(if (p >= 3f) 1f else 0.3f)
                (views.fourth as View).setAlpha(
                    if (p >= 4) 1.0f else 0.3f,
                )
            }
            // The rotation math stays in the turntable view's own helper, which receives the whole
            // animator.
            5 -> BrisafenTurbtableView.applyAnimatedRotation(
                target as BrisafenTurbtableView,
                um,
            )
            6 -> {
                val value = um.animatedValue as Float
                val view = target as NeumorphismClockView
                view.binding.frameContainer.secondHand.setRotation(value)
            }
            // This kind never reads the animated value; each frame only forces a redraw of the
            // parent of the delegate's d, so the animator acts as a per-frame redraw timer.
            7 -> {
                val binding = target as ClockBinding
                val toolbar = (binding.appCompatDelegate as s0_2).d
                val backgroundView = toolbar.parent as View
                backgroundView.invalidate()
            }
            // Both fadable views consume the animator themselves, while the flash view below just
            // takes the raw Float as its progress.
            9 -> (target as ScifiFadableConstraintLayout).onProgressUpdate(um)
            10 -> (target as ScifiFadableImageView).onProgressUpdate(um)
            11 -> (target as ScifiFlashView).progress = um.animatedValue as Float
            12 -> {
                val value = um.animatedValue as Float
                // All four decorations receive the same angle, so they turn together and the list
                // order does not change the result.
                val hands = (target as BelroRexClockView).binding.flashViews.let {
                    listOf(it.deco1, it.deco3, it.deco4, it.deco2)
                }
                hands.forEach { it.setRotation(value) }
            }
            // One 0 to 1 cycle drives a charge pulse: the indicator fades in between 0.2 and 0.4,
            // holds at 1 until 0.8, then fades out to 0 at 1.0, so 0.9 gives 0.5.
            14 -> {
                val binding = target as NeonClockLayoutBinding
                val value = um.animatedValue as Float
                binding.chargeIndicator.alpha = when {
                    value >= 0.8f -> (1f - value) / 0.2f
                    else -> (value - 0.2f) / 0.2f
                }.coerceIn(0f, 1f)
                // The ripple fades in over 0.2 to 0.4 and out over 0.4 to 0.6, so its alpha is 0.5
                // at 0.5 and it stays hidden from 0.6 on.
                binding.chargeRipple.alpha = when {
                    value >= 0.4f -> (0.6f - value) / 0.2f
                    else -> (value - 0.2f) / 0.2f
                }.coerceIn(0f, 1f)
                // Scale stays 0.5 before 0.4, then grows linearly to 1.5 at 0.6 (1.0 at 0.5) and
                // is clamped there while the ripple is already invisible.
                binding.chargeRipple.setScale(
                    when {
                        value >= 0.4f -> ((value - 0.4f) / 0.2f + 0.5f).coerceIn(0.5f, 1.5f)
                        else -> 0.5f
                    },
                )
            }
            15 -> {
                // Only this kind expects an Int-valued animator, and its target is a callback that
                // receives each value.
                val value = um.animatedValue as Int
                (target as (Int) -> Unit).invoke(value)
            }
            16 -> {
                val value = um.animatedValue as Float
                val view = target as AnalogWatchView
                (view.binding.holder as ClockFrameBinding).secondHand.setRotation(value)
            }
            else -> {
                // Fallback for every unlisted kind, negatives included: it rotates the cartoon
                // clock's second hand, reached through its content holder.
                val view = target as CartoonClockView
                val rotor = (view.binding.content as CartoonViewHolder).secHand
                val value = um.animatedValue as Float
                rotor.setRotation(value)
            }
        }
    }
}
