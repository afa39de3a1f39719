/*
 * Draws a battery gauge from a nixie-style layout. The constructor inflates the layout, adds it as
 * the only child and binds its images. updateClock then picks a drawable for the level bar, sizes
 * that bar and shows or hides primaryImage. applyConfig does nothing, so the look depends only on
 * the three readings passed to updateClock and on scale.
 */
package tech.solviria.clock.android.module.clock.nixie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ThreeImageBinding
import app.clock.ui.BaseClockLayout
import app.clock.model.ClockUiConfig
import m5.a_2
import mathutil.MathUtils
import tech.solviria.mdclock_android.R
import util.ViewUtils

class NixieBatteryView(
    context: Context,
    attrs: AttributeSet?,
) : BaseClockLayout(context, attrs, 0) {

    val binding: ThreeImageBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_battery_nixie, this, false)
        addView(view)
        binding = bindViews(view)
    }

    // Scale factor applied to the percent bar width
    var scale: Float = 1f

    /**
     * Each required id is checked in turn and id keeps the last one tried, so the exception names
     * the first view that came back null.
     */
    private fun bindViews(view: View): ThreeImageBinding {
        var id = R.id.bolt
        val bolt = a_2.T(view, id) as ImageView?
        if (bolt != null) {
            id = R.id.border
            val border = a_2.T(view, id) as ImageView?
            if (border != null) {
                id = R.id.foreground
                if (a_2.T(view, id) as ImageView? != null) {
                    id = R.id.percent
                    val percent = a_2.T(view, id) as ImageView?
                    if (percent != null) {
                        view as ConstraintLayout
                        return ThreeImageBinding(bolt, border, percent)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun applyConfig(uiConfig: ClockUiConfig) = Unit  // nixie ignores the ui config

    override fun updateClock(batteryPct: Float, isCharging: Boolean, isPowerSaveMode: Boolean) {
        // The order settles ties. Below 20% the bar is red even while charging or in power save,
        // and power save wins over charging. For example, 15% while charging gives red with
        // primaryImage shown.
        val percentRes = when {
            batteryPct < 20f   -> R.drawable.img_battery_nixie_red
            isPowerSaveMode    -> R.drawable.img_battery_nixie_yellow
            isCharging         -> R.drawable.img_battery_nixie_green
            else               -> R.drawable.img_battery_nixie_silver
        }
        binding.tertiaryImage.setImageResource(percentRes)

        binding.primaryImage.visibility = if (isCharging) VISIBLE else GONE

        val lp = binding.tertiaryImage.layoutParams as ViewGroup.MarginLayoutParams
        // Below 20% the width stays at dp(4) times scale. Otherwise it grows with the level: 50%
        // at scale 1 gives half of dp(20), rounded.
        lp.width = if (batteryPct < 20f) {
            MathUtils.round(ViewUtils.dp(4) * scale)
        } else {
            MathUtils.round(ViewUtils.dp(20) * scale * batteryPct / 100f)
        }
        binding.tertiaryImage.layoutParams = lp
    }
}
