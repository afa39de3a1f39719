/*
 * Draws a battery icon from three views: a bolt image, a container image and a bar whose gradient
 * and width follow the level. applyConfig swaps both images to match the resolved theme.
 * updateClock sets the bolt's visibility, builds a fresh GradientDrawable for the bar and resizes
 * it through its ConstraintLayout parameters. The two methods set separate properties, so they can
 * run in either order.
 */
package tech.solviria.clock.android.module.clock.flip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.ImageTripleBinding
import app.clock.ui.BaseClockLayout
import util.ViewUtils
import mathutil.MathUtils
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

class FlipBatteryView : BaseClockLayout {
    private val binding: ImageTripleBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_battery_flip, this, false)
        addView(view)
        val bolt = ViewBindings.findChildViewById<ImageView>(view, R.id.bolt)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bolt))
        val border = ViewBindings.findChildViewById<ImageView>(view, R.id.border)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.border))
        val percent = ViewBindings.findChildViewById<View>(view, R.id.percent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.percent))
        // the inflated root must be a ConstraintLayout
        view as ConstraintLayout
        // Positional order gives firstImage the bolt, secondImage the border and thirdView the
        // bar, which is how applyConfig and updateClock address them.
        binding = ImageTripleBinding(
            bolt,
            border,
            percent,
        )
    }

    /**
     * DARK and PURE_BLACK each have their own drawables; every other theme uses the default pair.
     */
    override fun applyConfig(uiConfig: ClockUiConfig) {
        binding.secondImage.setImageResource(
            when (uiConfig.resolve().theme) {
                ClockTheme.DARK -> R.drawable.ic_battery_flip_container_dark
                ClockTheme.PURE_BLACK -> R.drawable.ic_battery_flip_container_black
                else -> R.drawable.ic_battery_flip_container
            },
        )
        binding.firstImage.setImageResource(
            when (uiConfig.resolve().theme) {
                ClockTheme.DARK -> R.drawable.ic_battery_flip_bolt_dark
                ClockTheme.PURE_BLACK -> R.drawable.ic_battery_flip_bolt_black
                else -> R.drawable.ic_battery_flip_bolt
            },
        )
    }

    override fun updateClock(batteryLevel: Float, isAnimate: Boolean, isCharging: Boolean) {
        // The bolt follows isAnimate, not isCharging, and GONE removes it from the layout instead
        // of just hiding it.
        binding.firstImage.visibility = if (isAnimate) View.VISIBLE else View.GONE
        val percent = binding.thirdView

        // At 20 or below, the bar gets a fixed 3 dp width and a single gradient whatever the
        // charging state; the charging gradient only appears above 20.
        if (batteryLevel <= 20f) {
            percent.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                // GradientDrawable.setColors with offsets exists only from API 29, so older
                // devices get the same two colors spread evenly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setColors(
                        intArrayOf(
                            0xffff5757.toInt(),
                            0xffeb4949.toInt(),
                        ),
                        floatArrayOf(0.1f, 0.83f),
                    )
                } else {
                    colors = intArrayOf(
                        0xffff5757.toInt(),
                        0xffeb4949.toInt(),
                    )
                }
                cornerRadius = ViewUtils.dpToPxFloat(2)
            }

            // The cast holds only while the bar's parent is the ConstraintLayout root; assigning
            // layoutParams back makes the view request a new layout.
            val layoutParams = percent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ViewUtils.dpToPx(3)
            percent.layoutParams = layoutParams
        } else {
            percent.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                // Charging and not charging each have their own color pair and offsets.
                if (isCharging) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setColors(
                            intArrayOf(
                                0xffffe68c.toInt(),
                                0xffffdb58.toInt(),
                            ),
                            floatArrayOf(0f, 0.7f),
                        )
                    } else {
                        colors = intArrayOf(
                            0xffffe68c.toInt(),
                            0xffffdb58.toInt(),
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        setColors(
                            intArrayOf(
                                0xff53e08d.toInt(),
                                0xff25ca8e.toInt(),
                            ),
                            floatArrayOf(0.25f, 0.75f),
                        )
                    } else {
                        colors = intArrayOf(
                            0xff53e08d.toInt(),
                            0xff25ca8e.toInt(),
                        )
                    }
                }
                cornerRadius = ViewUtils.dpToPxFloat(2)
            }

            val layoutParams = percent.layoutParams as ConstraintLayout.LayoutParams
            // The width is 30 dp scaled by the percentage and rounded: if dpToPx(30) returns 90, a
            // level of 50 gives 45 px. A level above 100 makes the bar wider than 30 dp.
            layoutParams.width = MathUtils.roundToInt(ViewUtils.dpToPx(30) * batteryLevel / 100f)
            percent.layoutParams = layoutParams
        }
    }
}
