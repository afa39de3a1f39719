/*
 * Each call overwrites the one stored value; the duration is stored as given, unchecked.
 */
package storage

import clocksettings.ClockSettings

/**
 * Keeps the countdown duration that was used last, in the shared clock settings.
 */
object CountdownStorage {
    fun updateCountdownLastDuration(duration: Long) {
        ClockSettings.setLongPref(ClockSettings.toolsCountdownLastDuration, duration)
    }
}
