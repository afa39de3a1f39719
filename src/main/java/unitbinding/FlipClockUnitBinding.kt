/*
 * Holds one flip unit: two FlipClockNumView cards and a label inside a RelativeLayout.
 */
package unitbinding

import android.widget.RelativeLayout
import android.widget.TextView
import tech.solviria.clock.android.module.clock.flip.FlipClockNumView

/** View binding of layout_flip_clock_unit: the tens and ones cards and the unit label. */
class FlipClockUnitBinding(
    val root: RelativeLayout,
    val unitFirst: FlipClockNumView,
    val unitSecond: FlipClockNumView,
    val unitTextView: TextView,
) {
    // The flip face names the same views by their place in the unit.
    val unitContainer: RelativeLayout get() = root
    /**
     * firstNum and secondNum return the same instances as unitFirst and unitSecond, so either name
     * reaches the same card.
     */
    val firstNum: FlipClockNumView get() = unitFirst
    val secondNum: FlipClockNumView get() = unitSecond
}
