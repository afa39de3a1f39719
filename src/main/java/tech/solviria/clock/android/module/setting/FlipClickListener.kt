/*
 * Click handler that plays a single 350 ms rotationX flip on one view of the BatteryItemViews
 * target, chosen by mode. Mode 0 turns flipOutNumber from 0° to -90°. Mode 1 turns it from -10° to
 * -90°. Any other mode turns flipInNumber from 90° back to 0°.
 */
package tech.solviria.clock.android.module.setting

import android.animation.ObjectAnimator
import android.view.View
import holders.BatteryItemViews

class FlipClickListener(
    val target: BatteryItemViews,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val animator =
                    ObjectAnimator.ofFloat(
                        target.flipOutNumber,
                        "rotationX",
                        0f,
                        -90f
                    )
                animator.duration = 350L
                animator.start()
            }

            1 -> {
                val animator =
                    ObjectAnimator.ofFloat(
                        target.flipOutNumber,
                        "rotationX",
                        -10f,
                        -90f
                    )
                animator.duration = 350L
                animator.start()
            }

            else -> {
                // Starting at 90° means the view begins edge-on and turns to face the viewer,
                // which is the reverse of the two out flips.
                val animator =
                    ObjectAnimator.ofFloat(
                        target.flipInNumber,
                        "rotationX",
                        90f,
                        0f
                    )
                animator.duration = 350L
                animator.start()
            }
        }
    }
}
