/*
 * Turns a boolean clock setting into the title of its switch row. A when picks a string resource
 * for the known prefs, and that id is then resolved once through AppGlobals.appContext.
 */
package app.text

import app.font.AppGlobals
import clocksettings.BooleanPref
import clocksettings.ClockSettings
import tech.solviria.mdclock_android.R

/**
 * The row title of a switch in the quick clock settings popup. A pref without a title of its own
 * shows its key.
 */
fun BooleanPref.settingTitle(): String {
    val res = when (this) {
        ClockSettings.hour24 -> R.string.setting_hour_format
        ClockSettings.displayDate -> R.string.show_date
        ClockSettings.displayBattery -> R.string.show_battery
        // Six per-face seconds toggles share one title, so displayFlipClockSec and
        // displayNixieClockSec both show the show_seconds text.
        ClockSettings.displayFlipClockSec, ClockSettings.displayGrowClockSec,
        ClockSettings.displaySlimClockSec, ClockSettings.displayAirplaneClockSec,
        ClockSettings.displayBelrorexClockSec, ClockSettings.displayNixieClockSec -> R.string.show_seconds
        ClockSettings.displayFlipClockCard -> R.string.show_flip_card
        ClockSettings.displayFlipClockUnit -> R.string.show_flip_unit
        ClockSettings.nixieFlashEffectEnabled -> R.string.nixie_flash_effect
        ClockSettings.dvdLarge -> R.string.clock_large_mode
        else -> return key
    }
    // Reached only for the listed prefs; any other pref has already returned its raw, untranslated
    // key.
    return AppGlobals.appContext.getString(res)
}
