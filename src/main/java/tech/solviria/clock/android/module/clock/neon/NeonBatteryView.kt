/*
 * Shows the battery level as ten neon cells, all tinted one colour chosen from the level and the
 * charging state. While awake, updateClock keeps one infinitely repeating ValueAnimator, whose
 * updates go to a BatteryBlinkListener built with this view and that colour. While asleep it drops
 * the animator and tints the cells directly. lastLevel and lastCharging hold the previous call's
 * state, so repeated awake calls with the same state keep the running animation instead of
 * restarting it.
 */
package tech.solviria.clock.android.module.clock.neon

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.clock.model.ClockUiConfig
import tech.solviria.mdclock_android.databinding.LayoutBatteryNeonBinding
import app.clock.ui.BaseClockLayout

/**
 * 霓虹灯电池条。
 *
 * 电量分为 10 格，每格 10%
 * 颜色：电量低于 20% 为红色，充电时为黄色，其余为绿色
 * 唤醒时：ValueAnimator 从 (格数-1) 推进到 11，每格 500ms 匀速，无限重复
 */
class NeonBatteryView(context: Context, attrs: AttributeSet?) : BaseClockLayout(context, attrs, 0) {
    /**
     * Inflated into this layout in init. Its cell1 to cell10 are lit in order, with cell1 lit
     * first.
     */
    private val cells: LayoutBatteryNeonBinding
    /**
     * Null while asleep. While awake it is replaced when the level, the charging state or the
     * running state changes.
     */
    private var blinkAnimator: ValueAnimator? = null
    /**
     * Cell count from the previous updateClock call, compared on the next awake call.
     */
    private var lastLevel = 0
    private var lastCharging = false

    init {
        cells = LayoutBatteryNeonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        /**
         * Tint for unlit cells in the asleep branch.
         */
        private const val BATTERY_OFF = 0x4DECEEFF
    }

    override fun applyConfig(uiConfig: ClockUiConfig) {
        // 霓虹电池条不使用配置项
    }

    // Attaching again redraws from the battery state (BaseClockLayout), which starts a new
    // animation while charging.
    override fun onDetachedFromWindow() {
        blinkAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun updateClock(
        level: Float,
        isAwake: Boolean,
        isCharging: Boolean,
    ) {
        // Maps the level to 1..10 cells, so at least one cell always counts. Levels 0 and below
        // give 1, 35.7 gives 35/10+1 = 4, 95 gives 10, and 100 gives 11, which is clamped to 10.
        val clampedLevel = (level.toInt() / 10 + 1).coerceIn(1, 10)
        val cellColor =
            when {
                // Checked before charging, so a level under 20 (two cells or fewer) keeps the low
                // colour even while charging.
                clampedLevel <= 2 -> 0xFFFF5396.toInt()
                isCharging -> 0xFFFFE062.toInt()
                else -> 0xFF87FFC3.toInt()
            }
        if (isAwake) {
            // The colour depends only on cell count and charging, and both are compared here, so a
            // kept animator always has the right colour. After the cancel on detach, isRunning is
            // false and a new animator starts.
            if (blinkAnimator == null ||
                blinkAnimator?.isRunning != true ||
                lastLevel != clampedLevel ||
                lastCharging != isCharging
            ) {
                // Already within 0..9, since clampedLevel is 1..10. For 4 cells the sweep runs
                // from 3 to 11, so each cycle lasts 8 × 500 = 4000 ms.
                val startValue = (clampedLevel - 1).coerceIn(0, 9)
                val target = 11
                blinkAnimator?.cancel()
                blinkAnimator =
                    ValueAnimator.ofFloat(startValue.toFloat(), target.toFloat()).apply {
                        duration = (target - startValue) * 500L
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(BatteryBlinkListener(this@NeonBatteryView, cellColor))
                        start()
                    }
            }
        } else {
            // Cleared, not just cancelled, so the next awake call always builds a fresh animator.
            blinkAnimator?.cancel()
            blinkAnimator = null
            // clampedLevel is at least 1, so cell1 always gets the colour.
            cells.cell1.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 1) cellColor else BATTERY_OFF)
            cells.cell2.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 2) cellColor else BATTERY_OFF)
            cells.cell3.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 3) cellColor else BATTERY_OFF)
            cells.cell4.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 4) cellColor else BATTERY_OFF)
            cells.cell5.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 5) cellColor else BATTERY_OFF)
            cells.cell6.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 6) cellColor else BATTERY_OFF)
            cells.cell7.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 7) cellColor else BATTERY_OFF)
            cells.cell8.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 8) cellColor else BATTERY_OFF)
            cells.cell9.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 9) cellColor else BATTERY_OFF)
            cells.cell10.backgroundTintList = ColorStateList.valueOf(if (clampedLevel >= 10) cellColor else BATTERY_OFF)
        }
        // Recorded in both branches. After sleeping the animator is null, so the next awake call
        // restarts it whatever these hold.
        lastLevel = clampedLevel
        lastCharging = isCharging
    }
}
