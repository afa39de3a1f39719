package tech.solviria.clock.android.module.clock.neon

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import tech.solviria.mdclock_android.R

/**
 * Sweeps the neon battery's cells while awake: every cell up to the animated position is lit in
 * cellColor, the rest stay off, so the bar fills from the charge level to full and starts again.
 */
class BatteryBlinkListener(val view: NeonBatteryView, val cellColor: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lit = (animation.animatedValue as Float).toInt() + 1
        CELLS.forEachIndexed { index, id ->
            view.findViewById<View>(id)?.backgroundTintList =
                ColorStateList.valueOf(if (index < lit) cellColor else 0x4DECEEFF)
        }
    }

    companion object {
        private val CELLS = intArrayOf(
            R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5,
            R.id.cell6, R.id.cell7, R.id.cell8, R.id.cell9, R.id.cell10,
        )
    }
}
