/*
 * Shows a two-digit number as two image views side by side. In landscape the second digit is
 * pulled 10 dp over the first. The margin is set at construction and again on every configuration
 * change, so it follows rotation. digitDrawable maps a single value to its digit image.
 */
package tech.solviria.clock.android.module.clock.grow

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import dimens.dp
import tech.solviria.mdclock_android.R

class GrowClockUnitView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * The digits show 0 and 1 until other images are set.
     */
    val digit1 = AppCompatImageView(context).apply {
        setImageResource(R.drawable.grow_num_0)
    }
    val digit2 = AppCompatImageView(context).apply {
        setImageResource(R.drawable.grow_num_1)
    }

    init {
        addView(digit1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val secondParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) (-10).dp else 0.dp
        }
        addView(digit2, secondParams)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val layoutParams = digit2.layoutParams as LayoutParams
        // A null newConfig counts as not landscape and removes the overlap.
        layoutParams.marginStart = if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) (-10).dp else 0.dp
        digit2.layoutParams = layoutParams
    }

    companion object {
        @JvmStatic
        fun digitDrawable(value: Int): Int {
            // Only 1 to 9 have their own image. Zero, negatives and values of 10 or more all give
            // grow_num_0, so a value such as 42 must be split into 4 and 2 first.
            return when (value) {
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
