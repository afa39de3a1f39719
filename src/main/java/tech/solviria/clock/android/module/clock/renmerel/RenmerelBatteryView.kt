/*
 * Shows the battery as five segments, each either fully opaque or dimmed to 0.3 alpha. updateClock
 * turns the percent into a level from 1 to 5. When not charging, that many segments are lit. While
 * charging, a repeating ValueAnimator lights them one by one from the current level up to all
 * five. animator and currentLevel carry the running animation between calls, so repeated updates
 * at the same level do not restart it. applyConfig tints the views with a color chosen from the
 * theme.
 */
package tech.solviria.clock.android.module.clock.renmerel

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import app.ui.FrameBinding
import bindingutil.BindingViews
import app.clock.ui.BaseClockLayout
import app.clock.model.ClockUiConfig
import android.view.View
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

class RenmerelBatteryView(context: Context, attrs: AttributeSet?) :
    BaseClockLayout(context, attrs, 0) {

    val binding: FrameBinding

    private var animator: ValueAnimator? = null
    /**
     * Starts at 0, a value no level takes.
     */
    private var currentLevel = DEFAULT_STATE

    init {
        val inflated =
            LayoutInflater.from(context).inflate(R.layout.layout_battery_renmerel, this, false)
        addView(inflated)

        fun requireChild(id: Int): View =
            BindingViews.findChildViewById(inflated, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflated.resources.getResourceName(id)
                )

        binding = FrameBinding(
            requireChild(R.id.border) as ImageView,
            requireChild(R.id.cell1),
            requireChild(R.id.cell2),
            requireChild(R.id.cell3),
            requireChild(R.id.cell4),
            requireChild(R.id.cell5),
        )
    }

    private val themeColor: Int
        get() = when (uiConfig.resolve().theme) {
            ClockTheme.DARK -> 0xFFE44408.toInt()
            else -> 0xFFFF5616.toInt()
        }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        binding.imageView.imageTintList = ColorStateList.valueOf(themeColor)
        val themeTint = ColorStateList.valueOf(themeColor)
        listOf(binding.topView, binding.bottomView, binding.leftView, binding.rightView)
            .forEach { it.backgroundTintList = themeTint }
    }

    override fun updateClock(percent: Float, charging: Boolean, lowPower: Boolean) {
        // Each 20 percent adds a level: 0 to 19 gives 1, 45 gives 3, and 100 gives 6, which is
        // clamped to 5.
        val level = (percent.toInt() / 20 + 1).coerceIn(1, 5)
        if (charging) {
            // Rebuilds only when nothing is running or the level changed. An animator cancelled on
            // detach reports not running, so it is rebuilt on the next update.
            if (animator?.isRunning != true || currentLevel != level) {
                val startValue = (level - 1).coerceIn(0, 4)
                animator?.cancel()
                // Runs from level - 1 to 6 at one unit per second. At level 3 it goes from 2 to 6
                // over 4 s: two segments lit at first, one more each second, all five in the last
                // second, then back to two.
                animator = ValueAnimator.ofFloat(startValue.toFloat(), 6f).apply {
                    duration = (6 - startValue) * 1000L
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        val cell = (it.animatedValue as Float).toInt()
                        binding.topView.alpha = if (cell >= 1) 1f else 0.3f
                        binding.bottomView.alpha = if (cell >= 2) 1f else 0.3f
                        binding.leftView.alpha = if (cell >= 3) 1f else 0.3f
                        binding.rightView.alpha = if (cell >= 4) 1f else 0.3f
                        binding.shadowView.alpha = if (cell >= 5) 1f else 0.3f
                    }
                    start()
                }
            }
        } else {
            animator?.cancel()
            animator = null

            // Without charging, the level alone decides; level 3 lights topView, bottomView and
            // leftView.
            val batteryCount = level.toFloat()
            binding.topView.alpha = if (batteryCount >= 1) 1f else 0.3f
            binding.bottomView.alpha = if (batteryCount >= 2) 1f else 0.3f
            binding.leftView.alpha = if (batteryCount >= 3) 1f else 0.3f
            binding.rightView.alpha = if (batteryCount >= 4) 1f else 0.3f
            binding.shadowView.alpha = if (batteryCount >= 5) 1f else 0.3f
        }
        currentLevel = level
    }

    // Attaching again redraws from the battery state (BaseClockLayout), which starts a new
    // animation while charging.
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

}
