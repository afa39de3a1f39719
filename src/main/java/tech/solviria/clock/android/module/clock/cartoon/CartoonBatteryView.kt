/*
 * Shows battery state for the cartoon themes. It uses the same inflate-and-require setup as the
 * analog battery view, but keeps bolt, border and percent in an ImageTripleBinding. applyConfig
 * tints the border with the theme colour and swaps the bolt drawable per theme. updateClock shows
 * the bolt while charging and fills and sizes the percent bar. The idle bar colour also comes from
 * the theme, so both calls depend on the current theme.
 */
package tech.solviria.clock.android.module.clock.cartoon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ImageTripleBinding
import app.ui.firstView
import app.ui.secondView
import app.clock.model.ClockUiConfig
import dimens.dp
import dimens.dpSize
import m5.a_2
import math.round
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import app.clock.ui.BaseClockLayout

class CartoonBatteryView(context: Context, attrs: AttributeSet?) : BaseClockLayout(context, attrs, 0) {

    private val batteryViews: ImageTripleBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_battery_cartoon, this, false)
        addView(root)
        // 查找必需的子视图，缺失时抛出异常
        batteryViews = run {
            var missingId = R.id.bolt
            val bolt = a_2.T(root, missingId) as ImageView?
            if (bolt != null) {
                missingId = R.id.border
                val border = a_2.T(root, missingId) as ImageView?
                if (border != null) {
                    missingId = R.id.percent
                    val percent = a_2.T<View>(root, missingId)
                    if (percent != null) {
                        return@run ImageTripleBinding(bolt, border, percent)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
    }


    /**
     * Evaluated on each access from the inherited uiConfig, not from the applyConfig argument. Any
     * theme other than CARTOON_BLUE or CARTOON_GREEN gets the else colour.
     */
    private val themeColor
        get() = when (uiConfig.theme) {
            ClockTheme.CARTOON_BLUE -> 0xFF0E37BC.toInt()
            ClockTheme.CARTOON_GREEN -> 0xFF00973C.toInt()
            else -> 0xFF000000.toInt()
        }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        val views = batteryViews
        views
            .secondView
            .imageTintList = ColorStateList.valueOf(themeColor)

        val resId = when (uiConfig.theme) {
            ClockTheme.CARTOON_BLUE -> R.drawable.ic_battery_cartoon_bolt_blue
            ClockTheme.CARTOON_GREEN -> R.drawable.ic_battery_cartoon_bolt_green
            else -> R.drawable.ic_battery_cartoon_bolt
        }
        views.firstView.setImageResource(resId)
    }

    override fun updateClock(
        batteryLevel: Float,
        isCharging: Boolean,
        isLowPowerMode: Boolean
    ) {
        val batteryViews = batteryViews
        batteryViews.firstView.visibility = if (isCharging) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val percent = batteryViews.thirdView
        // At 20 or below, the bar is a 2dp stub in one fixed colour with a 1dp radius, ignoring
        // charging and low-power mode. The bolt still follows isCharging.
        if (batteryLevel <= 20) {
            val gd = GradientDrawable()
            gd.setColor(0xFFF25252.toInt())
            gd.cornerRadius = 1.dp.toFloat()
            percent.background = gd
            val params = percent.layoutParams as ConstraintLayout.LayoutParams
            params.width = 2.dpSize
            percent.layoutParams = params
        } else {
            val gd = GradientDrawable()
            gd.setColor(
                when {
                    isLowPowerMode -> 0xFFF6D049.toInt()
                    isCharging -> 0xFF53E08D.toInt()
                    else -> themeColor
                }
            )
            gd.cornerRadius = 2.dp.toFloat()
            percent.background = gd
            val params = percent.layoutParams as ConstraintLayout.LayoutParams
            // Uses the same scaling as the analog bar. If 20.dpSize is 40 px, level 80 gives 40 *
            // 80 / 100 = 32 px.
            params.width = (20.dpSize * batteryLevel / 100f).round()
            percent.layoutParams = params
        }
    }
}
