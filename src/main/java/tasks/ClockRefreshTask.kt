/*
 * Ties the tick observer to the activity's lifecycle, so LiveData delivers ticks only while it is
 * started and drops the observer on destroy.
 */
package tasks

import androidx.appcompat.app.AppCompatActivity
import app.clock.engine.ClockTimer
import app.clock.screensaver.FunctionObserverAdapter
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.lockscreen.ClockTypeCallback

/**
 * Posted by the lock-screen clock: from then on each tick of the shared second timer plays the
 * face's tick sound, for as long as the activity lives.
 */
class ClockRefreshTask(private val activity: AppCompatActivity, private val clock: ClockType) : Runnable {
    override fun run() {
        // A time value already set reaches the new observer as soon as it becomes active.
        ClockTimer.secondTimer.timeData.observe(activity, FunctionObserverAdapter(3, ClockTypeCallback(clock, 0) as Function1<Any?, Any?>))
    }
}
