/*
 * Holds the lock screen's chosen clock and theme, plus the themes that clock offers, all loaded
 * from stored settings by loadSelection.
 */
package tech.solviria.clock.android.module.lockscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.clock.model.ClockItem
import clocksettings.ClockSettings
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.main.ClockRegistry as ClockProviders

class LockScreenViewModel : ViewModel() {
  val selectedPreset = MutableLiveData<ClockItem?>()
  val selectedTheme = MutableLiveData<ClockTheme>()

  val selectedItems = MutableLiveData<List<ClockTheme>>()
  fun loadSelection() {
    // Null when no clock's type matches the stored value.
    selectedPreset.value =
      ClockItem.allClocks.firstOrNull { it.type.value == ClockSettings.getStringPref(ClockSettings.lastSessionClock, true) }
    // Falls back to SYSTEM when no theme matches.
    selectedTheme.value = ClockTheme.entries.firstOrNull { it.identity == ClockSettings.getStringPref(ClockSettings.lastSessionClockTheme, true) } ?: ClockTheme.SYSTEM
    // This is read after selectedPreset is set, and it is empty when there is no preset or no
    // provider for its type.
    selectedItems.value =
      selectedPreset.value?.type?.let { ClockProviders.providers[it] }?.themes?.map { it.theme } ?: emptyList()
  }
}
