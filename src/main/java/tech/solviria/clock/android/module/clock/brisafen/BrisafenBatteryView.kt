package tech.solviria.clock.android.module.clock.brisafen

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.clock.model.ClockUiConfig
import app.clock.ui.BaseClockLayout
import bindingutil.BindingViews
import holders.BatteryItemViews
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

/**
 * Four-cell battery gauge of the brisafen face; while charging the cells fill in a looping animation
 * that starts at the current level.
 */
class BrisafenBatteryView(context: Context, attrs: AttributeSet?) :
    BaseClockLayout(context, attrs, 0) {

    /** The four cells (first to fourth) and the casing (fifth). */
    val views: BatteryItemViews

    private var animator: ValueAnimator? = null

    /** Starts at 0, which no real level equals, so the first charging update starts an animation. */
    private var currentLevel = 0

    init {
        val inflated =
            LayoutInflater.from(context).inflate(R.layout.layout_battery_brisafen, this, false)
        addView(inflated)

        fun requireChild(id: Int): View =
            BindingViews.findChildViewById(inflated, id) as View?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflated.resources.getResourceName(id)
                )

        views = BatteryItemViews(
            inflated,
            requireChild(R.id.cell1),
            requireChild(R.id.cell2),
            requireChild(R.id.cell3),
            requireChild(R.id.cell4),
            requireChild(R.id.border),
            4,
        )
    }

    /** The colour of the face's texts and dividers. */
    private val themeColor: Int
        get() = when (uiConfig.dynamicColorScheme().theme) {
            ClockTheme.DARK -> 0xFF120E0C.toInt()
            else -> 0xFF716659.toInt()
        }

    override fun applyConfig(config: ClockUiConfig) {
        val tint = ColorStateList.valueOf(themeColor)
        (views.fifth as ImageView).imageTintList = tint
        listOf(views.first, views.second, views.third, views.fourth).forEach { it.backgroundTintList = tint }
    }

    // Attaching again redraws from the battery state (BaseClockLayout), which starts a new
    // animation while charging.
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun showCells(count: Float) {
        views.first.alpha = if (count >= 1f) 1f else 0.3f
        views.second.alpha = if (count >= 2f) 1f else 0.3f
        views.third.alpha = if (count >= 3f) 1f else 0.3f
        views.fourth.alpha = if (count >= 4f) 1f else 0.3f
    }

    override fun updateClock(percent: Float, charging: Boolean, lowPower: Boolean) {
        // 0 to 24 percent gives 1 cell, 25 to 49 gives 2, and 75 or more gives 4, so at least one
        // cell is always lit.
        val level = (percent.toInt() / 25 + 1).coerceIn(1, 4)
        if (charging) {
            // Restarted only when none runs or the level changed, so repeated updates at the same
            // level do not reset it.
            if (animator?.isRunning != true || currentLevel != level) {
                val startValue = level - 1
                animator?.cancel()
                // From the lit cell count to 5 at one second per step, so all four cells are lit
                // for the last second of each loop.
                animator = ValueAnimator.ofFloat(startValue.toFloat(), 5f).apply {
                    duration = (5 - startValue) * 1000L
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { showCells((it.animatedValue as Float).toInt().toFloat()) }
                    start()
                }
            }
        } else {
            animator?.cancel()
            animator = null
            showCells(level.toFloat())
        }
        currentLevel = level
    }
}
