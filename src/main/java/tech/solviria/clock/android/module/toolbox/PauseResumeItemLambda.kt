/*
 * Renders one lazy-list item with a single button that reads pause or start, depending on whether
 * the view model's current timer counts as running. A click goes to a TimerStateAction that
 * receives the view model and all four state callbacks. Each composition that gets past the skip
 * check rereads the timer type and status values.
 */
package tech.solviria.clock.android.module.toolbox

import m5.d0
import na.M
import tech.solviria.mdclock_android.R

class PauseResumeItemLambda(
    @JvmField val viewModel: ToolboxViewModel,
    @JvmField val onCountdownActive: () -> Unit,
    @JvmField val onCountdownInactive: () -> Unit,
    @JvmField val onAddIdle: () -> Unit,
    @JvmField val onAddRunning: () -> Unit,
) : Function3<Any?, androidx.compose.runtime.i_2, Int, Unit> {
    override fun invoke(
        scope: Any?,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        val lazyItemScope = scope as androidx.compose.foundation.lazy.c_2
        val composable = composer as androidx.compose.runtime.m_2
        var dirty = changed
        // When the low three bits of changed are all zero, the result of f on the scope decides
        // whether 4 or 2 is added to dirty.
        if ((changed and 0xE) == 0) {
            dirty = dirty or if (composable.f(lazyItemScope)) 4 else 2
        }
        // The button is drawn unless dirty masked with 91 equals exactly 18 and y returns true, in
        // which case only M is called. For example, changed 2 gives dirty 2, and 2 masked with 91
        // is 2, not 18, so the button is drawn.
        if ((dirty and 91) == 18 && composable.y()) {
            composable.M()
        } else {
            // Counts as running for an ADDTIME timer in RUNNING, or for a COUNTDOWN timer in
            // RUNNING or BREAKING. Every other combination shows the start label and resume icon.
            val running =
                (viewModel.timerType.value == TimerType.ADDTIME && viewModel.addTimerStatus.value == AddTimerStatus.RUNNING) ||
                    (
                        viewModel.timerType.value == TimerType.COUNTDOWN &&
                            (viewModel.countdownTimerStatus.value == CountdownTimerStatus.RUNNING || viewModel.countdownTimerStatus.value == CountdownTimerStatus.BREAKING)
                        )
            IconTextButton(
                label = M(
                    composer,
                    if (running) R.string.tool_timer_button_pause else R.string.tool_timer_button_start,
                ),
                icon = d0(composer, if (running) R.drawable.pause_28 else R.drawable.resume_28),
                onClick = TimerStateAction(viewModel, onAddRunning, onAddIdle, onCountdownActive, onCountdownInactive),
                isPrimary = false,
                modifier = lazyItemScope.a(),
                composer = composer,
                changed = 64,
                unusedChanged = 8,
            )
        }
    }
}
