/*
 * Shows a two-digit number as two drawable images, tens first, with the ones image pulled slightly
 * left so the two overlap. setNumber picks each digit's drawable through digitResource, and
 * onConfigurationChanged replaces the overlap margin according to the screen orientation.
 */
package tech.solviria.clock.android.module.appwidget.grow

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import tech.solviria.mdclock_android.R
import dimens.dpInt

class GrowWidgetUnitView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val tensView = AppCompatImageView(context, null).apply { setImageResource(R.drawable.grow_num_0) }
    val onesView = AppCompatImageView(context, null).apply { setImageResource(R.drawable.grow_num_8) }

    init {
        addView(tensView, LayoutParams(32.dpInt, 53.dpInt))
        addView(onesView, LayoutParams(32.dpInt, 53.dpInt).apply { marginStart = (-2).dpInt })
    }

    fun setNumber(number: Int) {
        // Only the last two digits are shown: 127 gives tens 2 and ones 7. A negative input such
        // as -5 gives digits 0 and -5, and -5 falls through to the zero image.
        tensView.setImageResource(digitResource((number % 100) / 10))
        onesView.setImageResource(digitResource(number % 10))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        onesView.layoutParams = (onesView.layoutParams as LayoutParams).apply {
            // Landscape widens the overlap to -10dp, while portrait sets 0 rather than the -2dp
            // margin applied in init.
            marginStart = if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                (-10).dpInt
            } else {
                0.dpInt
            }
        }
    }

    companion object {
        @JvmStatic
        fun digitResource(digit: Int): Int {
            // Any value outside 1..9, negatives included, maps to the zero drawable.
            return when (digit) {
                1 -> R.drawable.grow_num_1
                2 -> R.drawable.grow_num_2
                3 -> R.drawable.grow_num_3
                4 -> R.drawable.grow_num_4
                5 -> R.drawable.grow_num_5
                6 -> R.drawable.grow_num_6
                7 -> R.drawable.grow_num_7
                8 -> R.drawable.grow_num_8
                9 -> R.drawable.grow_num_9
                else -> R.drawable.grow_num_0
            }
        }
    }
}
