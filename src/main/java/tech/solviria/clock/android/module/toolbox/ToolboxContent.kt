package tech.solviria.clock.android.module.toolbox

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/**
 * The toolbox screen: the timer menu wired to the activity's eight actions (close, count-up
 * start/pause/stop, countdown start/pause/stop, break toggle), and the finish sheet while the
 * statistics of a stopped timer are pending.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolboxContent(ui: ToolboxUI) {
    OptionMenu(
        ui.viewModel, ToolboxUiAction(ui, 0), ToolboxUiAction(ui, 1), ToolboxUiAction(ui, 2), ToolboxUiAction(ui, 3),
        ToolboxUiAction(ui, 4), ToolboxUiAction(ui, 5), ToolboxUiAction(ui, 6), ToolboxUiAction(ui, 7)
    )
    val info = ui.viewModel.pendingValue.value as? TimerStatisticInfo
    if (info != null) {
        val dismiss = { ui.viewModel.pendingValue.value = null }
        ModalBottomSheet(onDismissRequest = dismiss) {
            ToolboxTimerFinishSheet(info, dismiss)
        }
    }
}
