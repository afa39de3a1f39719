/*
 * Selects which timer the toolbox shows; TimerTypeChangeAction writes it into the view model.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * The two toolbox timers, in the order their tabs show: counting up, then counting down.
 */
enum class TimerType {
    ADDTIME,
    COUNTDOWN,
}
