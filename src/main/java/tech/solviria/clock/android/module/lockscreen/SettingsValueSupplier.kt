/*
 * Supplies values by index: 0 finishes the screen and returns Unit, 1 the selected theme, which
 * may be null, others the selected preset or else the first of all clocks.
 */
package tech.solviria.clock.android.module.lockscreen

import app.clock.model.ClockItem

class SettingsValueSupplier(private val settingsUI: LockScreenSettingUI, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> settingsUI.finish()
            1 -> settingsUI.getViewModel().selectedTheme.value
            else -> settingsUI.getViewModel().selectedPreset.value ?: ClockItem.allClocks.first()
        }
    }
}
