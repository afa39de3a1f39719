/*
 * Turns one toolbox UI event into an action on the UI or its timer service, chosen by the integer
 * kind given at construction. Instances are plain no-argument functions, so they can be passed
 * wherever a click callback is expected. Every case except kind 0 reaches the service through a
 * safe call, so nothing happens while ui.timerService is null.
 */
package tech.solviria.clock.android.module.toolbox

import android.app.Service
import clocksettings.ClockSettings

class ToolboxUiAction(
    private val ui: ToolboxUI,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> ui.finishAfterTransition()
            1 -> ui.timerService?.startAddTime()
            2 -> {
                ui.timerService?.run {
                    addTimeTask?.cancel()
                    // Cancelling the tick task without touching addTimer keeps the elapsed time,
                    // which is what pausing needs.
                    addTimerStatus = AddTimerStatus.PAUSED
                    notifyAddTimeChange()
                    updateNotification(TimerType.ADDTIME)
                }
            }
            3 -> {
                ui.timerService?.run {
                    addTimeTask?.cancel()
                    addTimer?.cancel()
                    addTimerStatus = AddTimerStatus.FINISHED
                    // The elapsed addTimeMillis is reported while the status is FINISHED and
                    // before it is zeroed. Listeners are then notified twice, so they see FINISHED
                    // first and then IDLE.
                    notifyTimeInfo(addTimeMillis)
                    notifyAddTimeChange()
                    addTimeMillis = 0L
                    addTimer = null
                    addTimeStartMillis = null
                    addTimerStatus = AddTimerStatus.IDLE
                    notifyAddTimeChange()
                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                }
            }
            4 -> {
                ui.timerService?.run {
                    val isBreakOn = ClockSettings.getBooleanPref(ClockSettings.toolsCountdownBreakEnabled, false)
                    val stateDur = ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration)
                    val breakDur = ClockSettings.getLongPref(ClockSettings.toolsCountdownBreakDuration)
                    // The saved settings are copied into the service before startCountdown runs,
                    // so the countdown is set up from the latest stored values.
                    ready = isBreakOn
                    durationMillis = stateDur
                    breakMillis = breakDur
                }
                ui.timerService?.startCountdown()
            }
            5 -> ui.timerService?.pauseCountdown()
            6 -> {
                ui.timerService?.run {
                    countdownTimer?.cancel()
                    countdownTimer = null
                    countdownStatus = CountdownTimerStatus.FINISHED

                    // The saved add-time total is reported before it and the other counters are
                    // zeroed below. Without this order it would always read 0.
                    notifyTimeInfo(addTimeSavedMillis)
                    notifyCountdownChange()

                    addTimeStartMillis = null
                    cycleCount = 0
                    addTimeSavedMillis = 0L
                    countdownMillis = 0L
                    breakMillis = 0L
                    remainingMillis = 0L
                    currentMillis = 0L
                    countdownStatus = CountdownTimerStatus.IDLE
                    notifyCountdownChange()

                    stopForeground(Service.STOP_FOREGROUND_REMOVE)
                }
            }
            else -> ui.timerService?.toggleBreak()
        }
    }
}
