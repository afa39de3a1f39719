/*
 * Enumerates the countdown states; which paused variant applies depends on the phase that was
 * interrupted, work or break.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * States of the countdown: a work phase (RUNNING, PAUSED) and a break phase (BREAKING,
 * PAUSED_BREAKING); FINISHED is passed through when it is stopped, before IDLE.
 */
enum class CountdownTimerStatus {
    IDLE,
    RUNNING,
    PAUSED,
    BREAKING,
    PAUSED_BREAKING,
    FINISHED,
}
