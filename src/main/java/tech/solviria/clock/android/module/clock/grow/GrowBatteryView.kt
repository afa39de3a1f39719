/*
 * Draws a battery gauge from an inflated layout whose four image views are held in binding. Only
 * updateClock changes them: charging decides which of binding.c and binding.e is shown and which
 * drawable binding.d gets. The level decides both the color and the width of binding.i.
 * applyConfig does nothing, so the gauge depends only on the values passed to updateClock.
 */
package tech.solviria.clock.android.module.clock.grow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindingutil.BindingViews
import app.clock.ui.BaseClockLayout
import com.google.firebase.messaging.u_2
import app.clock.model.ClockUiConfig
import dimens.dp
import mathutil.MathUtils
import tech.solviria.mdclock_android.R

class GrowBatteryView(context: Context, attrs: AttributeSet?) :
    BaseClockLayout(context, attrs, 0) {

    // c: bolt, d: border, e: borderMask, i: percent
    internal val binding: u_2

    init {
        // Inflating with attachToRoot false returns the layout's own root, which requireChild then
        // searches; with true it would return this view instead.
        val inflated = LayoutInflater.from(context).inflate(R.layout.layout_battery_grow, this, false)
        addView(inflated)

        // Fails at construction and names the missing id, so a broken layout shows up here rather
        // than as a later cast error.
        fun requireChild(id: Int): View =
            BindingViews.findChildViewById(inflated, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflated.resources.getResourceName(id)
                )

        binding = u_2(
            requireChild(R.id.bolt) as ImageView,
            requireChild(R.id.border) as ImageView,
            requireChild(R.id.borderMask) as ImageView,
            requireChild(R.id.percent) as ImageView,
        )
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {}

    override fun updateClock(percent: Float, charging: Boolean, lowPower: Boolean) {
        (binding.c as ImageView).visibility = if (charging) VISIBLE else GONE
        (binding.e as ImageView).visibility = if (!charging) VISIBLE else GONE
        (binding.d as ImageView).setImageResource(
            if (charging) R.drawable.ic_battery_grow_container_white
            else R.drawable.ic_battery_grow_container_shadow
        )

        val percentView = binding.i as ImageView
        // At 20 percent or less the bar turns red and keeps its drawable's own width instead of a
        // share of the track.
        if (percent <= 20f) {
            percentView.setImageResource(R.drawable.ic_battery_grow_progress_red)
            val layoutParams = percentView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = LayoutParams.WRAP_CONTENT
            percentView.layoutParams = layoutParams
        } else {
            // lowPower takes priority over charging. Charging with lowPower gives yellow, not
            // charging gives white, and only charging without lowPower gives green.
            val drawableRes = when {
                lowPower -> R.drawable.ic_battery_grow_progress_yellow
                !charging -> R.drawable.ic_battery_grow_progress_white
                else -> R.drawable.ic_battery_grow_progress_green
            }
            percentView.setImageResource(drawableRes)
            val layoutParams = percentView.layoutParams as ConstraintLayout.LayoutParams
            // The full track is 23.5 dp. If that converts to 47 px, then 50 percent gives 47 * 50
            // / 100 = 23.5 before rounding. Assigning layoutParams back makes the view lay out
            // again.
            val maxProgressWidth = 23.5f.dp.toFloat()
            layoutParams.width = MathUtils.roundToInt(maxProgressWidth * percent / 100f)
            percentView.layoutParams = layoutParams
        }
    }
}
