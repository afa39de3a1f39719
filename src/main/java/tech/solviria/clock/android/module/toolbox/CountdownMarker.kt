/*
 * A listener contract: the timer service calls one method per kind of event, passing the status
 * and the millisecond values as plain arguments.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * What TimerService reports to its listener: count-up changes, countdown changes and the
 * statistics of a timer that was stopped.
 */
interface CountdownMarker {
    fun onAddTimeUpdate(status: AddTimerStatus, millis: Long)

    fun onCountdownChange(status: CountdownTimerStatus, remainingMillis: Long, phaseMillis: Long, totalMillis: Long, cycleCount: Int)

    fun updateStatisticInfo(info: TimerStatisticInfo)
}
