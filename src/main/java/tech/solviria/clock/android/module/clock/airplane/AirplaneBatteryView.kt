/*
 * An airplane-style battery layout that inflates its binding into itself. On each updateClock it
 * swaps the border image, shows the bolt only while charging, and sets up the percent bar before
 * invalidating it. applyConfig does nothing, so config changes leave this view as it is.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import tech.solviria.mdclock_android.databinding.LayoutBatteryAirplaneBinding as AirplaneClockBinding
import app.clock.model.ClockUiConfig
import tech.solviria.mdclock_android.R
import app.clock.ui.BaseClockLayout

class AirplaneBatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClockLayout(context, attrs, defStyleAttr) {

    private val binding: AirplaneClockBinding =
        AirplaneClockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun updateClock(percentage: Float, charging: Boolean, isPowerSaveMode: Boolean) {
        binding.border.setImageResource(
            if (charging) R.drawable.ic_battery_airplane_container_charging else R.drawable.ic_battery_slim_container
        )
        binding.bolt.visibility = if (charging) View.VISIBLE else View.GONE
        binding.percent.apply {
            // Above 20, power-save mode decides the colour first and charging second. At 20 or
            // below the bar turns red whatever the other flags say, and it is drawn at least 10
            // wide: 5 is shown as 10, while 15 stays 15.
            if (percentage > 20) {
                percentColor = if (isPowerSaveMode) {
                    0xFFD9BE60.toInt()
                } else {
                    if (charging) 0xCC53E08D.toInt() else 0xFFCCCCCC.toInt()
                }
                this.percentage = percentage
            } else {
                this.percentage = percentage.coerceAtLeast(10f)
                percentColor = 0xFFDC6262.toInt()
            }
            // apply returns the percent view, so invalidate runs once, after all three fields have
            // been set.
            this.charging = charging
        }.invalidate()
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        // 不使用 uiConfig
    }
}
