/*
 * Sets a number view in the holder to "1" and moves its pivot: mode 0 uses the bottom edge at 60%
 * of the width, any other mode uses the top edge at mid-width.
 */
package tech.solviria.clock.android.module.setting

import holders.BatteryItemViews
import tech.solviria.clock.android.module.clock.flip.NumberView

class NumberPivotRunnable(private val binding: BatteryItemViews, private val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                (binding.fifth as NumberView).run {
                    setNum("1")
                    // For a 200 px wide view this gives pivotX 120; in the other branch it would
                    // be 100.
                    pivotX = width * 0.6f
                    pivotY = height.toFloat()
                }
            }
            else -> {
                (binding.second as NumberView).run {
                    setNum("1")
                    pivotX = width * 0.5f
                    pivotY = 0f
                }
            }
        }
    }
}
