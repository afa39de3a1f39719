/*
 * Enumerates the drawing states a single tick of the count-up ring can take.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * One tick of the count-up ring: not reached, the current second, or already passed.
 */
enum class AddTimerIndicatorItemState {
    IDLE,
    HIGHLIGHT,
    FILLED,
}
