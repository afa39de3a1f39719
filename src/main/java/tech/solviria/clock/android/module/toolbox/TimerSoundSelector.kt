/*
 * Returns the TimerSound whose name matches the saved alarm sound, or defaultSound when none does.
 */
package tech.solviria.clock.android.module.toolbox

import clocksettings.ClockSettings

fun selectedSound(): TimerSound {
    val name = ClockSettings.getStringPref(ClockSettings.toolsCountdownAlarmSound, false)
    return TimerSound.allSounds.firstOrNull { it.name == name } ?: TimerSound.defaultSound
}
