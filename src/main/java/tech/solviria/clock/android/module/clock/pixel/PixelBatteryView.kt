/*
 * Draws a battery gauge from a pixel-style layout: a border image, a charging image and a plain
 * view whose width and background fill show the level. applyConfig swaps the border and charging
 * drawables between dark and light themes. updateClock sets the fill colour and width on every
 * reading. The normal fill colour is read from the current uiConfig on each update, so a theme
 * change reaches the fill on the next updateClock call.
 */
package tech.solviria.clock.android.module.clock.pixel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ImageTripleBinding
import app.clock.ui.BaseClockLayout
import app.clock.model.ClockUiConfig
import m5.a_2
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import util.ViewUtils

class PixelBatteryView(
    context: Context,
    attrs: AttributeSet?,
) : BaseClockLayout(context, attrs, 0) {

    val binding: ImageTripleBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_battery_pixel, this, false)
        addView(view)
        binding = bindViews(view)
    }

    private fun bindViews(view: View): ImageTripleBinding {
        var id = R.id.bolt
        val bolt = a_2.T(view, id) as ImageView?
        if (bolt != null) {
            id = R.id.border
            val border = a_2.T(view, id) as ImageView?
            if (border != null) {
                id = R.id.percent
                // percent is kept as a plain View, not an ImageView, because it is painted through
                // its background rather than an image.
                val percent: View? = a_2.T(view, id)
                if (percent != null) {
                    view as ConstraintLayout
                    return ImageTripleBinding(bolt, border, percent)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        val theme = uiConfig.resolve().theme
        // DARK and PURE_BLACK share the dark drawables, and every other theme gets the light ones.
        val borderRes = when (theme) {
            ClockTheme.DARK, ClockTheme.PURE_BLACK -> R.drawable.ic_battery_pixel_container_dark
            else -> R.drawable.ic_battery_pixel_container
        }
        binding.secondImage.setImageResource(borderRes)
        val boltRes = when (uiConfig.resolve().theme) {
            ClockTheme.DARK, ClockTheme.PURE_BLACK -> R.drawable.ic_battery_pixel_bolt_dark
            else -> R.drawable.ic_battery_pixel_bolt
        }
        binding.firstImage.setImageResource(boltRes)
    }

    override fun updateClock(
        batteryPct: Float,
        isCharging: Boolean,
        isPowerSaveMode: Boolean,
    ) {
        binding.firstImage.visibility = if (isCharging) VISIBLE else GONE

        val percentView = binding.thirdView
        // At or below 20% the fill uses the fixed low-battery colour and a fixed width of dp(2),
        // whatever the charging or power-save state.
        if (batteryPct <= 20f) {
            val shape = GradientDrawable()
            shape.setColor(0xffff5757.toInt())
            percentView.background = shape
            val lp = percentView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = ViewUtils.dp(2)
            percentView.layoutParams = lp
        } else {
            val shape = GradientDrawable()
            shape.setColor(
                when {
                    isPowerSaveMode -> 0xffffde6a.toInt()
                    isCharging -> 0xff53e08d.toInt()
                    else -> getThemeColor()
                }
            )
            percentView.background = shape
            val lp = percentView.layoutParams as ConstraintLayout.LayoutParams
            // Width scales with the level: 60% gives 0.6 times dp(20), rounded.
            lp.width = MathUtils.round(ViewUtils.dp(20) * batteryPct / 100f)
            percentView.layoutParams = lp
        }
    }

    private fun getThemeColor(): Int {
        // The fill for DARK and PURE_BLACK has an alpha byte below 0xff, so it is partly
        // transparent. Every other theme gets an opaque fill.
        return when (uiConfig.resolve().theme) {
            ClockTheme.PURE_BLACK, ClockTheme.DARK -> 0xe6ffffff.toInt()
            else -> 0xff262626.toInt()
        }
    }
}
