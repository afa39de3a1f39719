package clock.flip.ui

import android.animation.Animator
import android.view.View

import androidx.appcompat.widget.q1_2

import app.numbinding.FlipClockNumBinding

import tech.solviria.clock.android.module.clock.airplane.AirplaneImageDownloadView
import tech.solviria.clock.android.module.clock.airplane.DownloadingState
import tech.solviria.clock.android.module.clock.airplane.ProgressState
import tech.solviria.clock.android.module.clock.flip.FlipClockNumView

/**
 * Animator listener serving two uses, selected by [mode]:
 *   - 0: when the animation starts, loads the digits of [target] (a [FlipClockNumView]) into
 *     [payload] (a [FlipClockNumBinding]) and prepares the flipping halves.
 *   - any other mode: when the animation ends and [payload] equals a new [DownloadingState],
 *     posts a follow-up task on [target] (an [AirplaneImageDownloadView]) after 800 ms.
 */
class ViewAnimatorListener(
    private val mode: Int,
    private val target: View,
    private val payload: Any,
) : Animator.AnimatorListener {

    /**
     * Cancelling does nothing; whether onAnimationEnd still runs after a cancel is left to the
     * animator.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> Unit
            else -> {
                val targetState = DownloadingState()
                // The check depends on ProgressState equality: a newly created DownloadingState
                // has to compare equal to the payload for the task to be posted.
                if ((payload as ProgressState) == targetState) {
                    val downloadView = target as AirplaneImageDownloadView
                    // The 800 ms delay is counted from the moment the animation ends.
                    downloadView.postDelayed(q1_2(25, downloadView), 800L)
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    /**
     * Mode 0 sets up the halves before the first frame, so the flip begins showing the previous
     * number on top.
     */
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                val numBinding = payload as FlipClockNumBinding
                val numView = target as FlipClockNumView
                numBinding.flipTopNum.setNum(numView.previousNum.toString())
                numBinding.topNum.setNum(numView.currentNum.toString())
                numBinding.flipBottomNum.setNum(numView.currentNum.toString())
                numBinding.bottomNum.visibility = View.VISIBLE
                numBinding.flipTopNum.visibility = View.VISIBLE
                // The lower flipping half starts collapsed and is made visible only after its
                // scale is zero, so it is not seen at full size for a frame.
                numBinding.flipBottomNum.scaleY = 0f
                numBinding.flipBottomNum.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }
}
