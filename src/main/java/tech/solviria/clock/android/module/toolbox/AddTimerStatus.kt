/*
 * The count-up timer's lifecycle, as onAddTimeUpdate in CountdownMarker reports it.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * States of the count-up timer; FINISHED is passed through when it is stopped, before IDLE.
 */
enum class AddTimerStatus {
    IDLE,
    RUNNING,
    PAUSED,
    FINISHED,
}
