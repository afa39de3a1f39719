/*
 * Read-only holder for a timer status, start value and duration.
 */
package tech.solviria.clock.android.module.toolbox

class TimerSnapshot(
    @JvmField val status: GeneralTimerStatus,
    @JvmField val startMillis: Long,
    @JvmField val durationMillis: Long
)
