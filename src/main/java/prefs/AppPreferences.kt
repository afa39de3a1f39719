/*
 * Names the keys the lock screen reads its style, theme and neon choice from, and reads any of
 * them as a string.
 */
package prefs

import clocksettings.ClockSettings
import clocksettings.StringPref
import tech.solviria.clock.android.models.ClockStyle

/**
 * The stored choices that the lock screen starts from, read through ClockSettings (appMode true
 * reads the app's own key unless the lock screen follows the in-app settings).
 */
object AppPreferences {
    /** Nothing in the app writes this one, so it reads as FLAT. */
    val lockStylePref = StringPref("last_session_clock_style", ClockStyle.FLAT.name, false)
    /**
     * Getters, so each read returns the pref object ClockSettings holds at that moment.
     */
    val lockThemePref: StringPref get() = ClockSettings.lastSessionClockTheme
    val neonPref: StringPref get() = ClockSettings.neonType

    fun getString(key: StringPref, appMode: Boolean): String = ClockSettings.getStringPref(key, appMode)
}
