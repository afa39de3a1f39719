package renmerel

import clocksettings.ClockSettings

/**
 * Click of one of the renmerel face's three control buttons; kind picks the setting it flips in
 * the view's lock-screen mode: 0 the 24-hour clock, 1 the date, 2 the battery. The view follows
 * through its setting observers.
 */
class RenmerelControlClickListener(val view: RenmerelClockView, val kind: Int) : () -> Unit {
    override fun invoke() {
        val key = when (kind) {
            0 -> ClockSettings.hour24
            1 -> ClockSettings.displayDate
            else -> ClockSettings.displayBattery
        }
        ClockSettings.setBooleanPrefWithMode(key, !ClockSettings.getBooleanPref(key, view.lockScreen), view.lockScreen)
    }
}
