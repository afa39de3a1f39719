/*
 * Invoking it sets the view model's pendingValue to null, so anything reading that value
 * afterwards gets null.
 */
package tech.solviria.clock.android.module.toolbox

/**
 * An action on the toolbox view model picked by kind; kind 1 dismisses the finish sheet by
 * dropping the statistics it shows.
 */
class ViewModelAction(val viewModel: ToolboxViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.pendingValue.value = null
    }
}
