/*
 * Forwards switch toggles on the widget configuration screen into the view model's LiveData, with
 * one listener instance per switch and the target chosen by the type fixed at construction.
 */
package tech.solviria.clock.android.module.appwidget.config

import android.widget.CompoundButton

/**
 * Type 0 writes hour24Live, 1 displayDateLive, any other value transparentLive.
 */
class ConfigCheckedListener(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * isChecked is written unchanged and buttonView is ignored, so one listener class serves any
     * CompoundButton.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> ui.viewModel.hour24Live.value = isChecked
            1 -> ui.viewModel.displayDateLive.value = isChecked
            else -> ui.viewModel.transparentLive.value = isChecked
        }
    }

}
