package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState

/**
 * The constructor is private, so the companion instance is the only one. Every caller shares this
 * timer state.
 */
class ToolboxViewModel private constructor() : androidx.lifecycle.d1_2(), TimerMarker {

    /**
     * Starts IDLE with zero start time and zero duration.
     */
    @JvmField
    val timerSnapshot = androidx.lifecycle.j0_2(TimerSnapshot(GeneralTimerStatus.IDLE, 0L, 0L))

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

    /**
     * The cast throws if the state ever holds something other than a CountdownTimerStatus.
     */
    fun currentCountdownTimerStatus(): CountdownTimerStatus {
        return countdownTimerStatus.value as CountdownTimerStatus
    }

    fun currentTimerType(): TimerType {
        return timerType.value as TimerType
    }

    /**
     * Both states are written synchronously before the coroutine launches. The launched block gets
     * the same status and elapsed values as arguments.
     */
    fun onAddTimerChange(status: AddTimerStatus, elapsed: Long) {
        elapsedMillis.i(elapsed)
        addTimerStatus.value = status
        // A later status other than FINISHED does not lower addFinished here, so the flag stays
        // raised once set.
        if (status == AddTimerStatus.FINISHED) {
            addFinished.value = true
        }
        val scope = androidx.lifecycle.l_2.k(this)
        kotlinx.coroutines.n0_2.a
        kotlinx.coroutines.d0_2.p(scope, kotlinx.coroutines.internal.n_2.a, null,
            `ToolboxViewModel$onAddTimerChange$1`(this, status, elapsed, null), 2)
    }

    companion object {
        @JvmField
        val instance = ToolboxViewModel()
    }
}
