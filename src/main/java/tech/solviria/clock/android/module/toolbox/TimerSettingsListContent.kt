/*
 * Builds the keyed items of the timer's lazy row from the view model's current timer type and
 * statuses. The builder runs again each time the row's content is rebuilt, so items appear and
 * disappear as the statuses change. Items are keyed by fixed strings, which lets the lazy row
 * match an item across rebuilds and animate it with animateItem instead of recreating it.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.x0_2

/**
 * The row of timer buttons under the dial, as the content of a lazy row. Add time offers stop
 * (once started) and start/pause; the countdown offers repeat, stop (once started), start/pause,
 * the break/timer switch (once started) and alert. The callbacks are the activity's actions in
 * order: count-up start, pause, stop, countdown start, pause, stop, break switch. repeatChecked and
 * alertChecked say whether the repeat (break) and the alert are on; showRepeatSettings and
 * showAlertSettings open their panels.
 */
class TimerSettingsListContent(
    val viewModel: ToolboxViewModel,
    val repeatChecked: x0_2<Boolean>?,
    val onAddStart: () -> Unit,
    val showAlertSettings: x0_2<Boolean>,
    val onAddPause: () -> Unit,
    val onAddStop: () -> Unit,
    val onCountdownStart: () -> Unit,
    val onCountdownPause: () -> Unit,
    val onCountdownStop: () -> Unit,
    val alertChecked: x0_2<Boolean>?,
    val showRepeatSettings: x0_2<Boolean>,
    val onBreakToggle: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single pause/resume item serves both timer types and receives all four start and pause
        // callbacks.
        val pauseResume = PauseResumeItemLambda(viewModel, onCountdownPause, onCountdownStart, onAddStart, onAddPause)
        if (viewModel.timerType.value == TimerType.ADDTIME) {
            // Stop appears only after the count-up leaves IDLE; in IDLE, for example, the row
            // holds only the pause item.
            if (viewModel.addTimerStatus.value != AddTimerStatus.IDLE) {
                scope.itemOf("stop", TimerActionsLambda(onAddStop, 0, null))
            }
            scope.itemOf("pause", pauseResume)
        } else {
            // Computed once, so that the stop and next items agree on whether the countdown has
            // started.
            val started = viewModel.countdownTimerStatus.value != CountdownTimerStatus.IDLE
            // Index 0 makes this the repeat button; the alert item below passes 1 and its own pair
            // of states.
            scope.itemOf("repeat", RepeatAlertButtonItem(repeatChecked, showRepeatSettings, 0))
            if (started) {
                scope.itemOf("stop", TimerActionsLambda(onCountdownStop, 0, null))
            }
            scope.itemOf("pause", pauseResume)
            if (started) {
                // This overload of TimerActionsLambda takes the view model and the break toggle,
                // unlike the stop items.
                scope.itemOf("next", TimerActionsLambda(viewModel, onBreakToggle))
            }
            scope.itemOf("alert", RepeatAlertButtonItem(alertChecked, showAlertSettings, 1))
        }
    }

    /** An item keyed by name whose content is the item lambda, kept as a tracked composable lambda. */
    private fun LazyListScope.itemOf(key: String, content: Any) {
        val lambda = androidx.compose.runtime.internal.a_2(key.hashCode(), true, content)
        // The name also serves as the lazy item key, and a null content type puts every item in
        // one reuse pool; the wrapper is invoked with the item scope and changed 0.
        item(key, null) { androidx.compose.runtime.invokeComposable(lambda, this, androidx.compose.runtime.currentComposer, 0) }
    }
}
