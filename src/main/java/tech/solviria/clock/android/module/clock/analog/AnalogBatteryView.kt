/*
 * Shows battery state for the analog clock. The constructor inflates layout_battery_analog,
 * requires the bolt, border and percent views to exist, and passes bolt and percent to g4_2. Each
 * updateClock call shows the bolt by the charging flag and repaints the percent bar, picking its
 * fill and width from the level and both mode flags. applyConfig changes nothing, so only the
 * updateClock arguments shape the look. The percent view must sit in a ConstraintLayout, because
 * both branches cast its layout params to that type.
 */
package tech.solviria.clock.android.module.clock.analog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.g4_2
import app.clock.model.ClockUiConfig
import dimens.dp
import dimens.dpSize
import m5.a_2
import math.round
import tech.solviria.mdclock_android.R
import app.clock.ui.BaseClockLayout

class AnalogBatteryView(context: Context, attrs: AttributeSet?) : BaseClockLayout(context, attrs, 0) {

    private val batteryViews: g4_2

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_battery_analog, this, false)
        addView(root)
        // 查找必需的子视图，缺失时抛出异常
        batteryViews = run {
            // missingId always holds the ID of the lookup in progress, so the exception below
            // names the first view that was not found.
            var missingId = R.id.bolt
            val bolt = a_2.T(root, missingId) as ImageView?
            if (bolt != null) {
                missingId = R.id.border
                if ((a_2.T(root, missingId) as ImageView?) != null) {
                    missingId = R.id.percent
                    val percent = a_2.T<View>(root, missingId)
                    if (percent != null) {
                        return@run g4_2(bolt, 2, percent)
                    }
                }
            }
            // Reached only when one of the three lookups returned null, so a missing view fails
            // construction instead of failing later in updateClock.
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        // 无需根据配置更新
    }

    /**
     * 更新电量显示
     */
    override fun updateClock(
        batteryLevel: Float,
        isCharging: Boolean,
        isLowPowerMode: Boolean
    ) {
        val batteryViews = batteryViews
        val bolt = batteryViews.d as ImageView
        bolt.visibility = if (isCharging) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val percent = batteryViews.e as View
        // Levels of 20 or less take this branch whatever the mode flags are, so the low-battery
        // fill and its fixed 2dp stub override the charging and low-power looks. 20.0 lands here;
        // 20.5 does not.
        if (batteryLevel <= 20) {
            val gd = GradientDrawable()
            gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // The setColors overload with offsets exists only from API 29, so older devices get
            // the same colours evenly spaced.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                gd.setColors(intArrayOf(0xFFFF6161.toInt(), 0xFFEB4949.toInt()), floatArrayOf(0.0f, 0.46f))
            } else {
                gd.colors = intArrayOf(0xFFFF6161.toInt(), 0xFFEB4949.toInt())
            }
            gd.cornerRadius = 1.dp.toFloat()
            percent.background = gd
            val params = percent.layoutParams as ConstraintLayout.LayoutParams
            params.width = 2.dpSize
            percent.layoutParams = params
        } else {
            // Low-power mode is tested before charging, so a device in both states gets the
            // low-power gradient.
            if (isLowPowerMode || isCharging) {
                val gd = GradientDrawable()
                gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                if (isLowPowerMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        gd.setColors(
                            intArrayOf(0xFFFFEA9E.toInt(), 0xFFFFE68C.toInt(), 0xFFFFDF6C.toInt()),
                            floatArrayOf(0.0f, 0.42f, 1.0f)
                        )
                    } else {
                        gd.colors =
                            intArrayOf(0xFFFFEA9E.toInt(), 0xFFFFE68C.toInt(), 0xFFFFDF6C.toInt())
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        gd.setColors(
                            intArrayOf(0xFF7CE9A9.toInt(), 0xFF53D7A7.toInt()),
                            floatArrayOf(0.0f, 0.9f)
                        )
                    } else {
                        gd.colors = intArrayOf(0xFF7CE9A9.toInt(), 0xFF53D7A7.toInt())
                    }
                }
                gd.cornerRadius = 1.dp.toFloat()
                percent.background = gd
            } else {
                val gd = GradientDrawable()
                gd.setColor(0xFFFFFFFF.toInt())
                gd.cornerRadius = 1.dp.toFloat()
                percent.background = gd
            }
            val params = percent.layoutParams as ConstraintLayout.LayoutParams
            // The width scales with the level against a 20dp full bar. If 20.dpSize is 40 px,
            // level 55 gives 40 * 55 / 100 = 22 px after rounding.
            params.width = (20.dpSize * batteryLevel / 100f).round()
            percent.layoutParams = params
        }
    }
}
