package tech.solviria.clock.android.module.appwidget.config

import android.widget.CompoundButton

/**
 * Type 0 writes colorLive, 1 themeLive, any other value fontLive.
 */
class ConfigCheckedListener(
    private val ui: ClockWidgetConfigureUI,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> ui.viewModel.colorLive.j(isChecked)
            1 -> ui.viewModel.themeLive.j(isChecked)
            else -> ui.viewModel.fontLive.j(isChecked)
        }
    }

}
