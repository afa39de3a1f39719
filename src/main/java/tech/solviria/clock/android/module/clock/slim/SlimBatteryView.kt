/*
 * Shows a slim battery made of a bolt, a border and a fill bar. applyConfig picks the border tint
 * and the bolt icon for dark or light themes. updateClock shows the bolt only while charging, and
 * it sizes and colours the fill from the level and state.
 */
package tech.solviria.clock.android.module.clock.slim

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.ImageTripleBinding

import app.clock.model.ClockUiConfig

import kotlin.math.roundToInt

import util.ViewUtils

import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

import app.clock.ui.BaseClockLayout

class SlimBatteryView(
    context: Context,
    attrs: AttributeSet?
) : BaseClockLayout(
    context,
    attrs,
    0
) {

    private val binding: ImageTripleBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_battery_slim,
            this,
            false
        )
        addView(view)
        // firstImage is the bolt, secondImage the border and thirdView the fill, and the other
        // methods depend on this order.
        binding = ImageTripleBinding(view.findViewById(R.id.bolt), view.findViewById(R.id.border), view.findViewById(R.id.percent))
    }

    @ColorInt
    private fun getThemeColor(): Int {
        // The three listed themes get light grey, and every other theme gets black.
        return when (uiConfig.resolve().theme) {
            ClockTheme.COLORFUL_BLACK,
            ClockTheme.PURE_BLACK,
            ClockTheme.COLORFUL_RED_BLUE -> {
                0xFFE5E5E5.toInt()
            }

            else -> {
                0xFF000000.toInt()
            }
        }
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        // getThemeColor reads the inherited uiConfig, while the icon choice below uses the
        // argument.
        binding.secondImage.imageTintList = ColorStateList.valueOf(getThemeColor())
        val icon = when (uiConfig.resolve().theme) {
            ClockTheme.COLORFUL_BLACK,
            ClockTheme.PURE_BLACK,
            ClockTheme.COLORFUL_RED_BLUE -> R.drawable.ic_battery_slim_bolt_dark

            else -> R.drawable.ic_battery_slim_bolt
        }
        binding.firstImage.setImageResource(icon)
    }

    override fun updateClock(
        batteryLevel: Float,
        batteryCharging: Boolean,
        batteryLow: Boolean
    ) {
        binding.firstImage.visibility = if (batteryCharging) {
            VISIBLE
        } else {
            GONE
        }

        val percentView = binding.thirdView

        // At 20 or below, the fill is a fixed red bar dpToPxInt(2) wide, whatever batteryLow or
        // batteryCharging say.
        if (batteryLevel <= 20f) {
            val percentBackground = GradientDrawable().apply {
                setColor(0xFFFF5757.toInt())
                cornerRadius = ViewUtils.dpToPxF(1)
            }
            percentView.background = percentBackground
            val lp = percentView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ViewUtils.dpToPxInt(2)
            percentView.layoutParams = lp
        } else {
            val percentBackground = GradientDrawable().apply {
                setColor(
                    when {
                        // When both flags are set, batteryLow takes priority over charging.
                        batteryLow -> 0xFFFFDE6A.toInt()
                        batteryCharging -> 0xFF53E08D.toInt()
                        else -> getThemeColor()
                    }
                )
                cornerRadius = ViewUtils.dpToPxF(1)
            }
            percentView.background = percentBackground
            val lp = percentView.layoutParams as ConstraintLayout.LayoutParams
            // The level is read on a 0 to 100 scale. If dpToPxInt(20) is 60, level 55 gives 33
            // pixels; nothing caps levels above 100.
            lp.width = (ViewUtils.dpToPxInt(20) * batteryLevel / 100f).roundToInt()
            percentView.layoutParams = lp
        }
    }
}
