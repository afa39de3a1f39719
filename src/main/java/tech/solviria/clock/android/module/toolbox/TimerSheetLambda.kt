/*
 * Captures the arguments of one AddTimerContent call. When invoked with a composer, it calls
 * AddTimerContent again with them after setting the lowest bit of changed.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TimerSheetLambda(
    val size: Float,
    val status: AddTimerStatus,
    val millis: Long,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val realModifier = modifier
        val changedFlags1 = androidx.compose.runtime.updateChangedFlags(changed or 1)
        
        TimerComposables.AddTimerContent(size, status, millis, realModifier, p1, changedFlags1)
    }
}
