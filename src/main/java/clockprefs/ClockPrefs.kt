/*
 * Maps each clock face to the settings its quick-settings popup lists, and each setting to the
 * string resource that labels it. The two go together: every pref settingKeys can return needs a
 * label in displayName, and the seconds toggles all share the else label.
 */
package clockprefs

import clocksettings.ClockSettings
import clocksettings.Pref
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R

/**
 * The face's own settings shown in the quick-settings popup; most faces have none.
 */
fun ClockType.settingKeys(inApp: Boolean): List<Pref> = when (this) {
    ClockType.FLIP -> listOf(
        ClockSettings.displayFlipClockSec,
        ClockSettings.displayFlipClockUnit,
        ClockSettings.displayFlipClockCard,
    )
    ClockType.GROW -> listOf(ClockSettings.displayGrowClockSec)
    ClockType.SLIM -> listOf(ClockSettings.displaySlimClockSec)
    ClockType.AIRPLANE -> listOf(ClockSettings.displayAirplaneClockSec)
    ClockType.BELROREX -> listOf(ClockSettings.displayBelrorexClockSec)
    // Nixie is the only face besides flip and the screensaver to list a second setting, its flash
    // toggle.
    ClockType.NIXIE -> listOf(ClockSettings.displayNixieClockSec, ClockSettings.nixieFlashEffectEnabled)
    ClockType.SCREENSAVER -> listOf(ClockSettings.dvdCustomText, ClockSettings.dvdLarge)
    else -> emptyList()
}

/**
 * The string resource that names a setting in the popup.
 */
fun Pref.displayName(): Int = when (this) {
    // Matched by equality against the ClockSettings entries. Any pref not listed, such as
    // displayGrowClockSec, falls to the seconds label.
    ClockSettings.displayFlipClockUnit -> R.string.show_flip_unit
    ClockSettings.displayFlipClockCard -> R.string.show_flip_card
    ClockSettings.nixieFlashEffectEnabled -> R.string.nixie_flash_effect
    ClockSettings.dvdCustomText -> R.string.screensaver_custom_text
    ClockSettings.dvdLarge -> R.string.clock_large_mode
    // hour24, displayDate, displayBattery and sounds get labels here even though settingKeys never
    // lists them.
    ClockSettings.hour24 -> R.string.setting_hour_format
    ClockSettings.displayDate -> R.string.show_date
    ClockSettings.displayBattery -> R.string.show_battery
    ClockSettings.sounds -> R.string.lockscreen_setting_sounds
    else -> R.string.show_seconds
}
