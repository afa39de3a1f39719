/*
 * Applies a value picked in a settings dialog to the view model and saved preferences. Index 0
 * treats it as a ClockTheme; any other index treats it as a ClockItem and also refreshes the theme
 * list offered for that clock. A value of the wrong type throws ClassCastException at the cast.
 */
package tech.solviria.clock.android.module.lockscreen

import app.clock.model.ClockItem
import clocksettings.ClockSettings
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.main.ClockRegistry

class SettingsSelectionHandler(private val settingsUI: LockScreenSettingUI, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val selected = value as ClockTheme
                val viewModel = settingsUI.getViewModel()
                // The preference is written before the view model is updated.
                ClockSettings.setStringPref(ClockSettings.lastSessionClockTheme, selected.identity)
                viewModel.selectedTheme.value = selected
            }
            else -> {
                val selectedPreset = value as ClockItem
                val viewModel = settingsUI.getViewModel()
                ClockSettings.setStringPref(ClockSettings.lastSessionClock, selectedPreset.type.value)
                viewModel.selectedPreset.value = selectedPreset
                // Themes come from the registry provider for the preset's type; a type with no
                // provider gives an empty list.
                val selectedItems = ClockRegistry.providers[selectedPreset.type]?.themes?.map { it.theme } ?: emptyList()
                viewModel.selectedItems.value = selectedItems
                // Fall back to the first available theme when the current one is not offered by this clock.
                if (!selectedItems.contains(viewModel.selectedTheme.value)) {
                    // Example: offered themes A and B with C selected makes A current; an empty
                    // list falls back to ClockTheme.SYSTEM.
                    viewModel.selectedTheme.value = selectedItems.firstOrNull() ?: ClockTheme.SYSTEM
                    // Saves the replacement theme so the preference matches the view model.
                    ClockSettings.setStringPref(ClockSettings.lastSessionClockTheme, viewModel.selectedTheme.value?.identity ?: "")
                }
            }
        }
    }
}
