/*
 * Renders a battery gauge: a frame image, an energy bar whose width follows the charge level, and
 * labels with radio icons for the charging and power-saving states. applyConfig sets the
 * theme-dependent resting colors and puts both radios in their "no" state. updateClock then picks
 * images, bar width, gradient and highlight colors from the level, charging and power-saving
 * inputs. scaleViews resizes every child by one fraction and stores it in scale, which updateClock
 * reads to size the bar. The dark/light choice is resolved from uiConfig at each use, not cached.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.clock.ui.BaseClockLayout
import app.clock.model.ClockUiConfig
import tech.solviria.mdclock_android.databinding.LayoutBatteryScifiBinding as ViewHolder
import kotlin.math.roundToInt
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import dimens.dp
import dimens.dp as toDp
import dimens.toPx

internal class ScifiBatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseClockLayout(context, attrs, 0) {
    private val viewHolder: ViewHolder

    /**
     * Holds the fraction last passed to scaleViews, starting at 1. The setter is private, so only
     * scaleViews changes it, and each assignment calls the inherited notifyClockValues().
     */
    var scale = 1f
        private set(value) {
            field = value
            notifyClockValues()
        }

    init {
        // Inflates layout_battery_scifi, attaches it to this view and binds its child views
        viewHolder = ViewHolder.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sets only the resting state: both status labels and both radios get the dim, inactive look.
     * updateClock replaces these colors and icons whenever charging or power saving is active.
     */
    override fun applyConfig(uiConfig: ClockUiConfig) {
        val colors = uiConfig.resolve()
        val darkTheme = colors.theme == ClockTheme.DARK
        viewHolder.tvBattery.setTextColor(if (darkTheme) 0xFF70DAFF.toInt() else 0xFF444450.toInt())
        viewHolder.tvBatteryPercentage.setTextColor(accentColor())
        listOf(viewHolder.tvBatteryIsCharging, viewHolder.tvBatteryInPowerSave).forEach { textView ->
            textView.setTextColor(if (isDarkTheme()) 0xFF2D5D63.toInt() else 0x33444450)
        }
        listOf(viewHolder.ivChargingRadio, viewHolder.ivPowerSavingRadio).forEach { imageView ->
            imageView.setImageResource(R.drawable.ic_scifi_radio_no)
            imageView.imageTintList = ColorStateList.valueOf(
                if (isDarkTheme()) 0xFF2D5D63.toInt() else 0x1A444450
            )
        }
    }

    /**
     * Each call redraws the whole state from its arguments, so calls do not depend on earlier
     * ones. The bar width also depends on the current scale.
     */
    override fun updateClock(
        percentage: Float,
        isCharging: Boolean,
        isPowerSaving: Boolean,
    ) {
        // toInt truncates toward zero, so 19.9 shows as "19%".
        viewHolder.tvBatteryPercentage.text = "${percentage.toInt()}%"

        // Low wins over power saving: 15% with power saving gives red, 50% with power saving gives
        // yellow, and 50% without it gives green.
        val isLow = percentage < 20f
        val isMedium = !isLow && isPowerSaving
        viewHolder.ivContainer.setImageResource(
            when {
                isLow -> R.drawable.ic_battery_scifi_red
                isMedium -> R.drawable.ic_battery_scifi_yellow
                else -> R.drawable.ic_battery_scifi_green
            }
        )

        // Reassigning layoutParams, rather than only mutating the object, makes the view request a
        // new layout so the width change takes effect.
        val energyParams = viewHolder.energyCell.layoutParams as ConstraintLayout.LayoutParams
        // Full width is 60 × scale before toPx(). For example, 50% at scale 1 gives 30, and at
        // scale 0.5 gives 15. The percentage is not clamped, so values above 100 make the bar
        // wider than 60 × scale.
        energyParams.width = (60f * scale * percentage / 100f).toPx()
        viewHolder.energyCell.layoutParams = energyParams

        // A new drawable is built on each update. With RIGHT_LEFT the first color of each pair
        // sits at the right end of the bar and the second at the left. The pair is chosen by the
        // same low/medium/else split as the frame image.
        val energyGradient = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, null).apply {
            setColors(
                intArrayOf(
                    when {
                        isLow -> 0xFFFF8F76.toInt()
                        isMedium -> 0xFFFFE98B.toInt()
                        else -> 0xFF46EFBD.toInt()
                    },
                    when {
                        isLow -> 0xFFFFA77E.toInt()
                        isMedium -> 0xFFFFD1A0.toInt()
                        else -> 0xFFA6FFC1.toInt()
                    },
                )
            )
            cornerRadius = 2.toDp()
        }
        viewHolder.energyCell.background = energyGradient

        val accent = accentColor()
        val dim = 0x33444450.toInt()
        // The bolt image depends on both level state and theme. In dark theme, low and medium
        // share one drawable, while light theme has a separate one for each.
        if (isCharging) {
            viewHolder.ivChargingBolt.setImageResource(
                when {
                    isLow && isDarkTheme() -> R.drawable.ic_battery_scifi_bolt_red_yellow_dark
                    isLow -> R.drawable.ic_battery_scifi_bolt_red_light
                    isMedium && isDarkTheme() -> R.drawable.ic_battery_scifi_bolt_red_yellow_dark
                    isMedium -> R.drawable.ic_battery_scifi_bolt_yellow_light
                    isDarkTheme() -> R.drawable.ic_battery_scifi_bolt_green_dark
                    else -> R.drawable.ic_battery_scifi_bolt_green_light
                }
            )
            viewHolder.ivChargingBolt.visibility = View.VISIBLE
            viewHolder.tvBatteryIsCharging.setTextColor(accent)
            viewHolder.ivChargingRadio.setImageResource(R.drawable.ic_scifi_radio_yes)
            viewHolder.ivChargingRadio.imageTintList = ColorStateList.valueOf(accent)
        } else {
            // GONE also removes the bolt from layout, so constrained neighbours can shift while
            // not charging.
            viewHolder.ivChargingBolt.visibility = View.GONE
            // The inactive colors repeat those set in applyConfig, so leaving the charging state
            // restores the resting look.
            viewHolder.tvBatteryIsCharging.setTextColor(if (isDarkTheme()) 0xFF2D5D63.toInt() else dim)
            viewHolder.ivChargingRadio.setImageResource(R.drawable.ic_scifi_radio_no)
            viewHolder.ivChargingRadio.imageTintList = ColorStateList.valueOf(
                if (isDarkTheme()) 0xFF2D5D63.toInt() else 0x1A444450
            )
        }

        if (isPowerSaving) {
            viewHolder.tvBatteryInPowerSave.setTextColor(accent)
            viewHolder.ivPowerSavingRadio.setImageResource(R.drawable.ic_scifi_radio_yes)
            viewHolder.ivPowerSavingRadio.imageTintList = ColorStateList.valueOf(accent)
        } else {
            viewHolder.tvBatteryInPowerSave.setTextColor(if (isDarkTheme()) 0xFF2D5D63.toInt() else dim)
            viewHolder.ivPowerSavingRadio.setImageResource(R.drawable.ic_scifi_radio_no)
            viewHolder.ivPowerSavingRadio.imageTintList = ColorStateList.valueOf(
                if (isDarkTheme()) 0xFF2D5D63.toInt() else 0x1A444450
            )
        }
    }

    private fun accentColor(): Int {
        return if (isDarkTheme()) 0xFF05BC79.toInt() else 0xFF39F4BD.toInt()
    }

    /**
     * Resolves the inherited uiConfig on every call, so the colors follow whatever config is
     * current when the method runs.
     */
    private fun isDarkTheme(): Boolean {
        return uiConfig.resolve().theme == ClockTheme.DARK
    }

    /**
     * Each size is a base dp value times fraction, rounded to the nearest pixel. At 0.5 the frame
     * becomes half of 70.dp(). Only energyCell's height and margin are set here; its width comes
     * from scale in updateClock. scale is assigned before the child updates, so
     * notifyClockValues() runs first.
     */
    fun scaleViews(fraction: Float) {
        scale = fraction

        viewHolder.ivContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = (70.dp() * fraction).roundToInt()
        }

        viewHolder.energyCell.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.height = (16.dp() * fraction).roundToInt()
            val margin = (3.dp() * fraction).roundToInt()
            this.marginStart = margin
        }

        viewHolder.ivChargingBolt.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = (24.dp() * fraction).roundToInt()
        }

        viewHolder.tvBattery.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val margin = (8.dp() * fraction).roundToInt()
            this.topMargin = margin
        }
        // Text sizes are given in dip units, so 15 × 0.5 sets 7.5dip.
        viewHolder.tvBattery.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f * fraction)

        viewHolder.tvBatteryPercentage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val margin = (4.dp() * fraction).roundToInt()
            this.marginStart = margin
        }
        viewHolder.tvBatteryPercentage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f * fraction)

        viewHolder.tvBatteryIsCharging.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val margin = (8.dp() * fraction).roundToInt()
            this.topMargin = margin
        }
        viewHolder.tvBatteryIsCharging.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * fraction)

        viewHolder.tvBatteryInPowerSave.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val margin = (6.dp() * fraction).roundToInt()
            this.topMargin = margin
        }
        viewHolder.tvBatteryInPowerSave.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f * fraction)

        viewHolder.ivChargingRadio.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = (10.dp() * fraction).roundToInt()
            val margin = (4.dp() * fraction).roundToInt()
            this.marginStart = margin
        }

        viewHolder.ivPowerSavingRadio.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = (10.dp() * fraction).roundToInt()
            val margin = (4.dp() * fraction).roundToInt()
            this.marginStart = margin
        }
    }
}
