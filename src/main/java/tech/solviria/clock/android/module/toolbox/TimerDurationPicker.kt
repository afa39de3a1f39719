/*
 * Turns the minute and second wheel picks into a timer duration in milliseconds that is never
 * under 30 s. When both wheels are idle and the pick is 0 min with fewer than 30 s, it scrolls the
 * seconds list to item 30 and reports 30000. Otherwise it gives a haptic click and reports the
 * total, so 1 min 15 s gives 75000.
 */
package tech.solviria.clock.android.module.toolbox

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun pickTimerDuration(
    minutesListState: LazyListState,
    secondsListState: LazyListState,
    view: View,
    selectedMinutes: State<Int>,
    selectedSeconds: State<Int>,
    onPickDuration: (Long) -> Unit,
) {
    if (selectedMinutes.value == 0 && selectedSeconds.value < 30 &&
        !minutesListState.isScrollInProgress && !secondsListState.isScrollInProgress
    ) {
        // 不足 30 秒时滚到 30 秒，按最短 30 秒计
        secondsListState.animateScrollToItem(30)
        onPickDuration(30000L)
    } else {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        val durationMillis = (selectedMinutes.value * 60 + selectedSeconds.value) * 1000L
        // coerceAtLeast covers short picks made while a wheel is still scrolling; for example, 0
        // min 10 s gives 10000, which is raised to 30000.
        onPickDuration(durationMillis.coerceAtLeast(30000L))
    }
}
