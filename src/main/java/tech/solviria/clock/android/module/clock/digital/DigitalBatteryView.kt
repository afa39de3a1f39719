/*
 * Draws a five-cell battery meter inside a tinted border, either as static cell colors or as a
 * looping animation driven by BatteryColorAnimator. updateClock turns the percentage into a level
 * from 1 to 5 and picks a fill color. It then either repaints the cells directly or starts a
 * ValueAnimator. The level and charging flag it stores let a repeated call leave a running
 * animation alone, and onDetachedFromWindow cancels that animator.
 */
package tech.solviria.clock.android.module.clock.digital

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.FrameBinding
import app.clock.ui.BaseClockLayout
import app.clock.BatteryColorAnimator
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import kotlin.ranges.coerceIn

class DigitalBatteryView : BaseClockLayout {
    /**
     * Level and charging state from the last updateClock call, checked on the next animated call
     * to decide whether the running animator can be kept.
     */
    private var level = 0
    private var charging = false
    private var animator: ValueAnimator? = null
    val binding: FrameBinding
    /**
     * Resolved from the current theme on every read, so a theme change shows up the next time it
     * is used.
     */
    private val themeColor: Int
        get() {
            return when (uiConfig.resolve().theme) {
                ClockTheme.PURE_BLACK -> 0xffe9eae9.toInt()
                else -> 0xff1c1c1c.toInt()
            }
        }
    /**
     * Same RGB values as themeColor with alpha 0x4d instead of 0xff, used for cells above the
     * current level.
     */
    private val secondaryThemeColor: Int
        get() {
            return when (uiConfig.resolve().theme) {
                ClockTheme.PURE_BLACK -> 0x4de9eae9
                else -> 0x4d1c1c1c
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_battery_digital, this, false)
        addView(view)
        val border = ViewBindings.findChildViewById<ImageView>(view, R.id.border)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.border))
        // The FrameBinding argument order below makes topView cell1, rightView cell2, bottomView
        // cell3, leftView cell4 and shadowView cell5, so updateClock lights cells 1 to 5 in that
        // order as the level rises.
        val cell1 = ViewBindings.findChildViewById<View>(view, R.id.cell1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell1))
        val cell2 = ViewBindings.findChildViewById<View>(view, R.id.cell2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell2))
        val cell3 = ViewBindings.findChildViewById<View>(view, R.id.cell3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell3))
        val cell4 = ViewBindings.findChildViewById<View>(view, R.id.cell4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell4))
        val cell5 = ViewBindings.findChildViewById<View>(view, R.id.cell5)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cell5))
        // the inflated root must be a ConstraintLayout
        view as ConstraintLayout
        // FrameBinding takes image, top, bottom, left, right, shadow.
        binding = FrameBinding(
            border,
            cell1,
            cell3,
            cell4,
            cell2,
            cell5
        )
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        binding.imageView.imageTintList = ColorStateList.valueOf(themeColor)
    }

    // Attaching again redraws from the battery state (BaseClockLayout), which starts a new
    // animation while charging.
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun updateClock(batteryLevel: Float, isAnimate: Boolean, isCharging: Boolean) {
        // Each 20 percent step adds one level, clamped to 1..5: 0-19 gives 1, 45 gives 3, 80 gives
        // 5, and 100 gives 6 clamped to 5.
        val currentLevel = (batteryLevel.toInt() / 20 + 1).coerceIn(1, 5)
        // Level 1 takes its own color even while charging; otherwise charging picks its own color,
        // and the theme color is the fallback.
        val color = when {
            currentLevel == 1 -> 0xffff5757.toInt()
            isCharging -> 0xffffde6a.toInt()
            else -> themeColor
        }
        val otherColor = secondaryThemeColor

        if (isAnimate) {
            // Skipping here keeps an ongoing animation from restarting when the inputs are
            // unchanged; a change of level or charging state falls through and replaces it.
            if (animator != null && animator!!.isRunning && level == currentLevel && charging == isCharging) {
                return
            }

            // The animator runs from level-1 up to 6 at one unit per second: level 3 starts at 2
            // and takes (6-2)*1000 = 4000 ms per cycle, repeating forever.
            val start = (currentLevel - 1).coerceIn(0, 4)
            animator?.cancel()
            animator = ValueAnimator.ofFloat(start.toFloat(), 6f).apply {
                duration = ((6 - start) * 1000).toLong()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(BatteryColorAnimator(this@DigitalBatteryView, color, otherColor))
                start()
            }
        } else {
            // Dropping the reference makes the next animated call fail the skip check above and
            // build a new animator.
            animator?.cancel()
            animator = null
            binding.topView.setBackgroundColor(if (currentLevel >= 1) color else otherColor)
            binding.rightView.setBackgroundColor(if (currentLevel >= 2) color else otherColor)
            binding.bottomView.setBackgroundColor(if (currentLevel >= 3) color else otherColor)
            binding.leftView.setBackgroundColor(if (currentLevel >= 4) color else otherColor)
            binding.shadowView.setBackgroundColor(if (currentLevel >= 5) color else otherColor)
        }

        level = currentLevel
        charging = isCharging
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
