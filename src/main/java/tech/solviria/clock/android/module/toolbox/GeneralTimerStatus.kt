/*
 * A single screen-level status that merges the count-up and countdown timers into one value.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * What the toolbox timer is doing, as the clock screen shows it: nothing, counting up, counting
 * down a work period, or counting down a break.
 */
enum class GeneralTimerStatus {
    IDLE,
    ADDTIME,
    COUNTDOWN,
    COUNTDOWN_BREAK,
}
