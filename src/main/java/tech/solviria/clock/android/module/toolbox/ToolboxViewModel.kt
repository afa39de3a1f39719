package tech.solviria.clock.android.module.toolbox

/**
 * Add-time has no total duration, so the snapshot always carries zero for it; any status other
 * than running or paused publishes idle.
 */
private fun ToolboxViewModel.publishAddTimerChange(status: AddTimerStatus, millis: Long) {
    val generalStatus = when (status) {
        AddTimerStatus.RUNNING, AddTimerStatus.PAUSED -> GeneralTimerStatus.ADDTIME
        else -> GeneralTimerStatus.IDLE
    }
    timerSnapshot.value = TimerSnapshot(
        status = generalStatus,
        currentRemaining = millis,
        totalDuration = 0
    )
}

/**
 * Break phases map to a separate general status so observers can tell work time from break time;
 * both paused variants keep their phase.
 */
private fun ToolboxViewModel.publishCountdownChange(status: CountdownTimerStatus, currentRemaining: Long, currentDuration: Long) {
    val generalStatus = when (status) {
        CountdownTimerStatus.RUNNING, CountdownTimerStatus.PAUSED -> GeneralTimerStatus.COUNTDOWN
        CountdownTimerStatus.BREAKING, CountdownTimerStatus.PAUSED_BREAKING -> GeneralTimerStatus.COUNTDOWN_BREAK
        else -> GeneralTimerStatus.IDLE
    }
    timerSnapshot.value = TimerSnapshot(
        status = generalStatus,
        currentRemaining = currentRemaining,
        totalDuration = currentDuration
    )
}
