/*
 * Builds the menu's eight callbacks as ToolboxUiAction instances that share ui and differ only by
 * index, 0 to 7, so the index alone decides which activity action each one runs.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composable

/**
 * The toolbox screen: the timer menu wired to the activity's eight actions (close, count-up
 * start/pause/stop, countdown start/pause/stop, break toggle); the menu's scene also shows the
 * finish sheet while the statistics of a stopped timer are pending.
 */
@Composable
fun ToolboxContent(ui: ToolboxUI) {
    OptionMenu(
        ui.viewModel, ToolboxUiAction(ui, 0), ToolboxUiAction(ui, 1), ToolboxUiAction(ui, 2), ToolboxUiAction(ui, 3),
        ToolboxUiAction(ui, 4), ToolboxUiAction(ui, 5), ToolboxUiAction(ui, 6), ToolboxUiAction(ui, 7)
    )
}
