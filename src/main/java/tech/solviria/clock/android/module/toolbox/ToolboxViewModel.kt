/*
 * Keeps the timer screen's state in one shared instance and feeds timer service callbacks into it.
 * Setting timerService registers this object as the service's callback. The service then reports
 * Add Time changes through onAddTimeUpdate, countdown changes through onCountdownChange, and a
 * stopped run's statistics through updateStatisticInfo. Each change updates this class's own state
 * fields and also publishes a combined TimerSnapshot to LiveData. Countdown snapshots are
 * published directly, while Add Time snapshots come from a block handed on together with
 * viewModelScope.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.MutableLongState as ParcelableSnapshotMutableLongState
import androidx.lifecycle.viewModelScope

class ToolboxViewModel private constructor() : androidx.lifecycle.ViewModel(), TimerMarker, CountdownMarker {

    @JvmField
    val timerSnapshot = androidx.lifecycle.MutableLiveData(TimerSnapshot(GeneralTimerStatus.IDLE, 0L, 0L))

    @JvmField
    val elapsedMillis: ParcelableSnapshotMutableLongState = androidx.compose.runtime.c_2.K(0L)

    @JvmField
    val addTimerStatus = androidx.compose.runtime.c_2.L(AddTimerStatus.IDLE, androidx.compose.runtime.s0_2.w)

    @JvmField
    val countdownTimerStatus = androidx.compose.runtime.c_2.L(CountdownTimerStatus.IDLE, androidx.compose.runtime.s0_2.w)

    @JvmField
    val lastMillis: ParcelableSnapshotMutableLongState = androidx.compose.runtime.c_2.K(0L)

    @JvmField
    val lastCount: ParcelableSnapshotMutableIntState = androidx.compose.runtime.c_2.J(0)

    @JvmField
    val countdownStartTime: ParcelableSnapshotMutableLongState = androidx.compose.runtime.c_2.K(0L)

    @JvmField
    val countdownRemainingMillis: ParcelableSnapshotMutableLongState = androidx.compose.runtime.c_2.K(0L)

    @JvmField
    val timerType = androidx.compose.runtime.c_2.L(TimerType.ADDTIME, androidx.compose.runtime.s0_2.w)

    // Raised once Add Time reaches FINISHED.
    @JvmField
    val addFinished = androidx.compose.runtime.c_2.L(false, androidx.compose.runtime.s0_2.w)

    @JvmField
    val pendingValue = androidx.compose.runtime.c_2.L<Any?>(null, androidx.compose.runtime.s0_2.w)

    fun currentCountdownTimerStatus(): CountdownTimerStatus {
        return countdownTimerStatus.value as CountdownTimerStatus
    }

    fun currentTimerType(): TimerType {
        return timerType.value as TimerType
    }

    fun onAddTimerChange(status: AddTimerStatus, elapsed: Long) {
        elapsedMillis.i(elapsed)
        addTimerStatus.value = status
        if (status == AddTimerStatus.FINISHED) {
            // Only FINISHED raises the flag, and nothing in this class lowers it again.
            addFinished.value = true
        }
        val scope = viewModelScope
        kotlinx.coroutines.n0_2.a
        kotlinx.coroutines.d0_2.p(scope, kotlinx.coroutines.internal.n_2.a, null,
            { publishAddTimerChange(status, elapsed) }, 2)
    }

    /**
     * The bound service; binding makes this view model its listener, so the service's changes
     * reach the states above.
     */
    var timerService: TimerService? = null
        set(value) {
            field = value
            // Assigning null clears the field but leaves the old service's callback pointing at
            // this object.
            value?.callback = this
        }

    override fun onAddTimeUpdate(status: AddTimerStatus, millis: Long) = onAddTimerChange(status, millis)

    override fun onCountdownChange(status: CountdownTimerStatus, remainingMillis: Long, phaseMillis: Long, totalMillis: Long, cycleCount: Int) {
        countdownTimerStatus.value = status
        countdownRemainingMillis.longValue = remainingMillis
        lastMillis.longValue = phaseMillis
        lastCount.intValue = cycleCount
        // Status, remaining time, phase time and cycle count are kept in states, while totalMillis
        // is not stored.
        publishCountdownChange(status, remainingMillis, phaseMillis)
    }

    // Holds the statistics of the timer that was just stopped, for the finish sheet.
    override fun updateStatisticInfo(info: TimerStatisticInfo) {
        pendingValue.value = info
    }

    /**
     * The private constructor makes this the only instance, and ToolboxUI reads it directly.
     */
    companion object {
        @JvmField
        val instance = ToolboxViewModel()
    }
}

/**
 * Add Time snapshots carry the elapsed time in startMillis and always 0 as duration. RUNNING and
 * PAUSED map to ADDTIME, and every other status, FINISHED included, maps to IDLE. For example,
 * PAUSED at 65000 ms gives ADDTIME, 65000, 0.
 */
private fun ToolboxViewModel.publishAddTimerChange(status: AddTimerStatus, millis: Long) {
    val generalStatus = when (status) {
        AddTimerStatus.RUNNING, AddTimerStatus.PAUSED -> GeneralTimerStatus.ADDTIME
        else -> GeneralTimerStatus.IDLE
    }
    timerSnapshot.value = TimerSnapshot(
        status = generalStatus,
        startMillis = millis,
        durationMillis = 0
    )
}

/**
 * Countdown snapshots carry the remaining time in startMillis and the phase length in
 * durationMillis. For example, BREAKING with 30000 remaining of a 300000 phase gives
 * COUNTDOWN_BREAK, 30000, 300000.
 */
private fun ToolboxViewModel.publishCountdownChange(status: CountdownTimerStatus, currentRemaining: Long, currentDuration: Long) {
    val generalStatus = when (status) {
        CountdownTimerStatus.RUNNING, CountdownTimerStatus.PAUSED -> GeneralTimerStatus.COUNTDOWN
        CountdownTimerStatus.BREAKING, CountdownTimerStatus.PAUSED_BREAKING -> GeneralTimerStatus.COUNTDOWN_BREAK
        else -> GeneralTimerStatus.IDLE
    }
    // Setting LiveData.value directly requires the main thread, so onCountdownChange must be
    // called on it.
    timerSnapshot.value = TimerSnapshot(
        status = generalStatus,
        startMillis = currentRemaining,
        durationMillis = currentDuration
    )
}
