/*
 * Renders a battery gauge for the BelroRex clock from three bound images: a charging bolt, a
 * container image and a progress bar. Each updateClock call rebuilds the whole look from its
 * arguments and the resolved theme. applyConfig does nothing, so a theme change shows only on the
 * next update.
 */
package tech.solviria.clock.android.module.clock.belrorex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tech.solviria.mdclock_android.databinding.LayoutBatteryBelrorexBinding as ThreeImageBinding
import app.clock.ui.BaseClockLayout
import app.clock.model.ClockUiConfig
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import dimens.dpToPx as floatDpToPx

class BelroRexBatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseClockLayout(context, attrs, 0) {

    private val binding: ThreeImageBinding =
        ThreeImageBinding.inflate(LayoutInflater.from(context), this, true)

    override fun applyConfig(uiConfig: ClockUiConfig) {}

    override fun updateClock(batteryPercent: Float, isCharging: Boolean, isEnergySaverOn: Boolean) {
        with(binding) {
            bolt.isVisible = isCharging

            // Charging overrides the theme: a charging gauge uses the white container. Only when
            // not charging does the resolved theme pick orange or green, and any other theme gets
            // blue.
            val containerRes = when {
                isCharging -> R.drawable.ic_battery_grow_container_white
                else -> when (uiConfig.resolve().theme) {
                    ClockTheme.BELROREX_ORANGE -> R.drawable.ic_battery_belrorex_container_orange
                    ClockTheme.BELROREX_GREEN -> R.drawable.ic_battery_belrorex_container_green
                    else -> R.drawable.ic_battery_belrorex_container_blue
                }
            }
            border.setImageResource(containerRes)

            with(percent) {
                when {
                    // At or below 20 the bar does not scale, so 5% and 20% look the same.
                    // WRAP_CONTENT replaces any earlier percentage width, so that width does not
                    // carry over.
                    batteryPercent <= 20f -> {
                        // Red progress at its intrinsic width
                        setImageResource(R.drawable.ic_battery_grow_progress_red)
                        // Assigning the params back is what makes the view lay out again with the
                        // new width.
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        layoutParams = params
                    }

                    else -> {
                        // Other colors, width by percentage
                        val progressRes = when {
                            // Energy saver wins over charging when both are on.
                            isEnergySaverOn -> R.drawable.ic_battery_grow_progress_yellow
                            isCharging -> R.drawable.ic_battery_grow_progress_green
                            else -> R.drawable.ic_battery_grow_progress_white
                        }
                        setImageResource(progressRes)
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Width scales a full bar of 23.5 dp by the percentage; if that converts
                        // to 47 px, 60% gives 28.2, rounded to 28 px.
                        params.width = MathUtils.round(floatDpToPx(23.5f) * batteryPercent / 100f)
                        layoutParams = params
                    }
                }
            }
        }
    }
}
