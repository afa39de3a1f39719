/*
 * Shows one nixie digit as a drawable and can animate a change to a new digit with a short flash.
 * FlashUpdateListener and FlashEndListener drive the frames and the final image. The running
 * animator is kept in flash so endFlash can finish it early.
 */
package tech.solviria.clock.android.module.clock.nixie

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import clockview.FlashEndListener
import clockview.FlashUpdateListener
import tech.solviria.mdclock_android.R

class NixieNumberView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    companion object {
        const val ZERO = 0

        /**
         * Maps 0 to 9 to their digit drawables. Any other value, such as -1 or 10, gets the
         * default drawable.
         */
        @JvmStatic
        fun getDigitResource(digit: Int): Int {
            return when (digit) {
                0 -> R.drawable.img_nixie_0
                1 -> R.drawable.img_nixie_1
                2 -> R.drawable.img_nixie_2
                3 -> R.drawable.img_nixie_3
                4 -> R.drawable.img_nixie_4
                5 -> R.drawable.img_nixie_5
                6 -> R.drawable.img_nixie_6
                7 -> R.drawable.img_nixie_7
                8 -> R.drawable.img_nixie_8
                9 -> R.drawable.img_nixie_9
                else -> R.drawable.img_nixie_default
            }
        }
    }

    /** The running flash, if any. */
    private var flash: ValueAnimator? = null

    fun setNumber(number: Int) {
        setImageResource(getDigitResource(number))
    }

    fun setNumberFlashing(number: Int) {
        // Counts linearly from 0 to 10 over 500 ms. The animator is stored in flash before it
        // starts, so endFlash can reach it.
        val flash = ValueAnimator.ofInt(ZERO, 10).also { this.flash = it }
        flash.duration = 500L
        flash.interpolator = LinearInterpolator()
        flash.addUpdateListener(FlashUpdateListener(this, number, 0))
        flash.addListener(
            FlashEndListener(this, number)
        )
        flash.start()
    }

    /** Ends a running flash at once, on its target number. */
    fun endFlash() {
        flash?.end()
    }
}
