package app.clock.engine

import tech.solviria.clock.android.module.clock.core.TimerType

/**
 * Refreshes the timer's time and schedules itself again at the start of the next second or
 * minute.
 */
class RefreshTask(private val timer: ClockTimer, private val timerType: TimerType) : Runnable {
    override fun run() {
        timer.refreshTime()
        val period = if (timerType == TimerType.MINUTE) 60_000L else 1_000L
        timer.handler.postDelayed(this, period - System.currentTimeMillis() % period)
    }
}
