/*
 * Captures a switch value, a state, an argument and change flags. On invoke it casts state and
 * argument to the parameter types of one of three composables and calls that composable with the
 * given composer.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SceneLambda(
    val changedFlags: Int,
    val switchId: Int,
    val state: Any?,
    val argument: Any?
) : Function2<Composer, Int, Unit> {

    // switchId selects which composable is re-invoked with the captured arguments
    override fun invoke(composer: Composer, p2: Int) {
        // Any switchId other than 0 or 1 reaches the finish sheet. In that case state must be a
        // TimerStatisticInfo and argument a () -> Unit, or the casts throw.
        when (switchId) {
            0 -> {
                val changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
                TimerComposables.AddTimerIndicatorItem(state as AddTimerIndicatorItemState, argument as Modifier, composer, changed)
            }
            1 -> {
                val changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
                // The cast is to Long?, so a null state is accepted here.
                TimerComposables.TimerDurationText(state as Long?, argument as Modifier, composer, changed)
            }
            else -> {
                val changed = androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
                @Suppress("UNCHECKED_CAST")
                ToolboxTimerFinishSheet(state as TimerStatisticInfo, argument as () -> Unit, composer, changed)
            }
        }
    }
}
