package tech.solviria.clock.android.module.lockscreen

import androidx.lifecycle.d1_2
import androidx.lifecycle.j0_2
import app.clock.model.ClockItem
import clocksettings.ClockSettings
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.main.ClockRegistry as ClockProviders

class LockScreenViewModel : d1_2() {
  val selectedPreset = j0_2<ClockItem?>()
  val selectedTheme = j0_2<ClockTheme>()

  val selectedItems = j0_2<List<ClockTheme>>()
  fun loadSelection() {
    // If no clock matches the saved type, the preset is null.
    selectedPreset.j(
      ClockItem.allClocks.firstOrNull { it.type.value == ClockSettings.getStringPref(ClockSettings.lastSessionClock, true) }
    )
    // If the saved identity is unknown or missing, the theme falls back to SYSTEM.
    selectedTheme.j(ClockTheme.entries.firstOrNull { it.identity == ClockSettings.getStringPref(ClockSettings.lastSessionClockTheme, true) } ?: ClockTheme.SYSTEM)
    // This reads the preset that was just set, so it has to run after it. With a null preset or no
    // provider, the list is empty.
    selectedItems.j(
      selectedPreset.d()?.type?.let { ClockProviders.providers[it] }?.themes?.map { it.theme } ?: emptyList()
    )
  }
}
