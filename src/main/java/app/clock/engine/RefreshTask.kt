package app.clock.engine

import tech.solviria.clock.android.module.clock.core.TimerType

/**
 * Refreshes the timer and posts itself again at the start of the next second or minute, so ticks
 * stay on the wall-clock boundary instead of drifting.
 */
class RefreshTask(
    private val timer: ClockTimer,
    private val timerType: TimerType,
) : Runnable {
    override fun run() {
        timer.refreshTime()
        val period = if (timerType == TimerType.SECOND) 1000L else 60_000L
        timer.handler.postDelayed(this, period - System.currentTimeMillis() % period)
    }
}
