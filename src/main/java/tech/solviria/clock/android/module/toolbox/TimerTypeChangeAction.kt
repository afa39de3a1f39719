/*
 * Writes the picked type to the view model only when enabled, a flag that is fixed when the
 * handler is created.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * Switches the toolbox to the picked timer type, only while switching is offered (no timer is
 * running).
 */
class TimerTypeChangeAction(val enabled: Boolean, val viewModel: ToolboxViewModel) : TabClickHandler {
    override fun invoke(type: TimerType) {
        if (enabled) {
            viewModel.timerType.value = type
        }
    }
}
