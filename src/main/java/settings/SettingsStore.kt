/*
 * Lets the toolbox's countdown settings sheet write each alert flag and observe it as LiveData,
 * passing appMode unchanged to ClockSettings. The three keys are ClockSettings' own pref objects,
 * so the sheet and other readers share them.
 */
package settings

import clocksettings.BooleanPref
import clocksettings.ClockSettings
import androidx.lifecycle.MutableLiveData

/**
 * The countdown alert settings under the names the toolbox's settings sheet uses; they are kept
 * in ClockSettings.
 */
object SettingsStore {
    /** The vibration check box of the alert. */
    @JvmField
    val CHECK_BOX_KEY: BooleanPref = ClockSettings.toolsCountdownAlarmVibrate

    /** Whether the countdown alerts at all (a sound or vibration). */
    @JvmField
    val ALARM_SOUND_KEY: BooleanPref = ClockSettings.toolsCountdownAlarmEnabled

    /** Whether a break follows each countdown (repeat). */
    @JvmField
    val BREAK_SOUND_KEY: BooleanPref = ClockSettings.toolsCountdownBreakEnabled

    @JvmStatic
    fun setBoolean(key: BooleanPref, value: Boolean, appMode: Boolean) = ClockSettings.setBooleanPrefWithMode(key, value, appMode)

    /**
     * The LiveData type is nullable, so callers must handle a null before observing.
     */
    @JvmStatic
    fun observeBoolean(key: BooleanPref, appMode: Boolean): MutableLiveData<Any?>? = ClockSettings.booleanPrefLiveData(key, appMode)
}
