package tech.solviria.clock.android.module.toolbox

/**
 * What a timer tab does when it is picked: it receives the tab's timer type.
 */
interface TabClickHandler : (TimerType) -> Unit

/** The top bar's name for the same handler. */
typealias TimerTypeSelectHandler = TabClickHandler
