/*
 * Keeps one Calendar and one TimeChange object in step with the system clock, and refreshTime
 * republishes that object through timeData; the constructor refreshes once and runs a RefreshTask
 * once, and secondTimer builds a SECOND instance when the companion is first used.
 */
package app.clock.engine

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.TimeZone
import tech.solviria.clock.android.module.clock.core.TimerType

class ClockTimer(timerType: TimerType) {
    val handler: Handler
    val timeData = MutableLiveData<TimeChange>()
    val timeState: TimeChange
    var calendar: Calendar = Calendar.getInstance()
        private set

    init {
        val now = calendar.time
        timeState = TimeChange().apply { this.time = now }
        handler = Handler(Looper.getMainLooper())

        val task = RefreshTask(this, timerType)
        calendar = Calendar.getInstance(TimeZone.getDefault())
        refreshTime()
        // 立即执行一次刷新任务
        task.run()
    }

    fun refreshTime() {
        calendar.timeInMillis = System.currentTimeMillis()
        timeState.time = calendar.time
        // setValue must run on the main thread, and the same mutated timeState instance is posted
        // every time.
        timeData.value = timeState
    }

    companion object {
        val secondTimer = ClockTimer(TimerType.SECOND)
    }
}
