/*
 * Keeps the clock app's settings in one SharedPreferences file and mirrors some of them into
 * MutableLiveData so screens can react to changes. Each setting is a Pref object carrying both key
 * and appKey. The WithMode methods and the LiveData lookups choose between those two keys using
 * the app-mode argument and the stored follow-in-app flag. Every write goes to SharedPreferences
 * first and then to the matching LiveData in observers, if init registered that key.
 */
package clocksettings

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.clock.grow.GrowMetaLookup
import app.font.AppGlobals
import pixelgif.PixelGifType

import java.util.HashMap

import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.toolbox.TimerSound

object ClockSettings {

    /**
     * Defaults to ClockType.FLIP's value, so a fresh install reads that until another clock is
     * saved.
     */
    val lastSessionClock = StringPref("last_session_clock", ClockType.FLIP.value, false)
    val lastSessionClockTheme =
        StringPref("last_session_clock_theme", ClockTheme.SYSTEM.identity, false)
    val displayGestureHint = BooleanPref("display_gesture_hint", true, true)
    val displayLockScreen = BooleanPref("display_lock_screen", false, true)
    val displayLockScreenAod = BooleanPref("display_lock_screen_aod", true, true)
    val displayLockScreenPreferDark =
        BooleanPref("display_lock_screen_prefer_dark", true, true)
    val displayLockScreenFollowInAppSettings =
        BooleanPref("display_lock_screen_follow_in_app_settings", true, true)
    val hour24 = BooleanPref("hour_24", true, false)
    val displayDate = BooleanPref("display_date", true, false)
    val displayBattery = BooleanPref("display_battery", true, false)
    val sounds = BooleanPref("sounds", true, false)
    val displayFlipClockSec = BooleanPref("display_flip_clock_sec", true, false)
    val displayFlipClockCard = BooleanPref("display_flip_clock_card", true, false)
    val displayFlipClockUnit = BooleanPref("display_flip_clock_unit", true, false)
    val displayGrowClockSec = BooleanPref("display_grow_clock_sec", true, false)
    val displaySlimClockSec = BooleanPref("display_slim_clock_sec", true, false)
    val displayAirplaneClockSec = BooleanPref("display_airplane_clock_sec", true, false)
    val displayBelrorexClockSec = BooleanPref("display_belrorex_clock_sec", true, false)
    val brisafenLightOn = BooleanPref("brisafen_light_on", false, false)
    val displayNixieClockSec = BooleanPref("display_nixie_clock_sec", true, false)
    val nixieFlashEffectEnabled = BooleanPref("nixie_flash_effect_enabled", true, false)
    val renmerelPowerOn = BooleanPref("renmerel_power_on", false, false)
    val pixelGifType = StringPref("pixel_gif_type", PixelGifType.DEFAULT.name, false)
    val growBadgeType = StringPref("grow_badge_type", GrowMetaLookup.DEFAULT_META.name, false)
    val neonType = StringPref("neon_type", NeonMeta.DEFAULT.bizName, false)
    val neonPluginState = BooleanPref("neon_plugin_state", false, false)
    val dvdCustomText = StringPref("dvd_custom_text", "ClockCo", false)
    val dvdLarge = BooleanPref("dvd_large", false, false)
    val toolsCountdownBreakEnabled =
        BooleanPref("tools_countdown_break_enabled", true, true)
    /**
     * Default is 5 * 60 * 1000 = 300,000 ms, five minutes; LongPref values are only ever read and
     * written under the shared key.
     */
    val toolsCountdownBreakDuration =
        LongPref("tools_countdown_break_duration", 5 * 60 * 1000L)
    /**
     * Default is 25 * 60 * 1000 = 1,500,000 ms, twenty-five minutes.
     */
    val toolsCountdownLastDuration =
        LongPref("tools_countdown_last_duration", 25 * 60 * 1000L)
    val toolsCountdownAlarmEnabled =
        BooleanPref("tools_countdown_alarm_enabled", true, true)
    val toolsCountdownAlarmSound =
        StringPref("tools_countdown_alarm_sound", TimerSound.DEFAULT.name, true)
    val toolsCountdownAlarmVibrate =
        BooleanPref("tools_countdown_alarm_vibrate", true, true)

    /**
     * Holds one LiveData per registered key and appKey, filled only by init. Settings left out of
     * init have no entry, so writes to them update storage alone and their LiveData lookups return
     * null.
     */
    val observers = HashMap<String, MutableLiveData<Any?>>()

    /**
     * Registration reads SharedPreferences, so AppGlobals.appContext must be ready the first
     * time this object is touched.
     */
    init {
        // Only the settings listed here get LiveData entries; the observe and remove calls
        // silently do nothing for any other setting, because the lookups return null.
        registerBooleanPref(observers, hour24)
        registerBooleanPref(observers, displayDate)
        registerBooleanPref(observers, displayBattery)
        registerBooleanPref(observers, sounds)
        registerStringPref(observers, pixelGifType)
        registerStringPref(observers, growBadgeType)
        registerStringPref(observers, neonType)
        registerBooleanPref(observers, displayFlipClockSec)
        registerBooleanPref(observers, displayFlipClockCard)
        registerBooleanPref(observers, displayFlipClockUnit)
        registerBooleanPref(observers, displayGrowClockSec)
        registerBooleanPref(observers, displaySlimClockSec)
        registerBooleanPref(observers, displayAirplaneClockSec)
        registerBooleanPref(observers, displayBelrorexClockSec)
        registerBooleanPref(observers, displayNixieClockSec)
        registerBooleanPref(observers, nixieFlashEffectEnabled)
        registerBooleanPref(observers, dvdLarge)
        registerStringPref(observers, dvdCustomText)
        registerBooleanPref(observers, toolsCountdownAlarmEnabled)
        registerBooleanPref(observers, toolsCountdownBreakEnabled)
    }

    // When on, app mode uses the shared keys instead of the app-specific ones.
    fun isFollowingInAppSettings(): Boolean {
        // Read from storage on every call and never cached, so a change takes effect at the next
        // key lookup. Entries already chosen for observers stay where they are.
        return prefs().getBoolean(
            displayLockScreenFollowInAppSettings.key, displayLockScreenFollowInAppSettings.value
        )
    }

    // region string pref

    fun setStringPref(key: StringPref, value: String) {
        // Always writes appKey, whatever the mode or follow flag; setStringPrefWithMode is the way
        // to reach the shared key.
        prefs().edit().putString(key.appKey, value).apply()
        // LiveData.setValue must run on the main thread and throws elsewhere, so callers of every
        // setter need to be on it.
        observers[key.appKey]?.value = value
    }

    fun setStringPrefWithMode(key: StringPref, value: String, appMode: Boolean) {
        // Example: appMode true with following off gives appKey; appMode false, or following on,
        // gives key. The same rule is repeated in each WithMode method and each LiveData lookup,
        // so they must change together.
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        // apply() updates the in-memory copy at once and writes the file later, so a get right
        // after sees the new value.
        prefs().edit().putString(realKey, value).apply()
        observers[realKey]?.value = value
    }

    fun getStringPref(key: StringPref, appMode: Boolean): String {
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        // The elvis fallback covers a stored null, which getString returns as it is.
        return prefs().getString(realKey, key.defaultValue) ?: key.defaultValue
    }

    fun registerStringPref(map: HashMap<String, MutableLiveData<Any?>>, key: StringPref) {
        // The app entry falls back to this shared value, so an unset appKey starts equal to the
        // shared one. For example, if key holds "A" and appKey is unset, both entries start at
        // "A".
        val value = prefs().getString(key.key, key.defaultValue) ?: key.defaultValue
        map[key.key] = MutableLiveData<Any?>().apply {
            this.value = value
        }
        map[key.appKey] = MutableLiveData<Any?>().apply {
            this.value = prefs().getString(key.appKey, value) ?: value
        }
    }

    fun removeStringPrefObserver(key: StringPref, observer: Observer<Any?>) {
        // The observer is removed from both keys' entries, but when following is on both calls
        // resolve to the shared key.
        stringPrefLiveData(key, true)?.removeObserver(observer)
        stringPrefLiveData(key, false)?.removeObserver(observer)
    }

    fun observeStringPrefWithMode(key: StringPref, appMode: Boolean, observer: Observer<Any?>) {
        // The observer leaves the other mode's entry and observes this mode's.
        stringPrefLiveData(key, !appMode)?.removeObserver(observer)
        // observeForever keeps the observer until it is removed and delivers the current value at
        // once, which registration always sets.
        stringPrefLiveData(key, appMode)?.observeForever(observer)
    }

    fun stringPrefLiveData(key: StringPref, appMode: Boolean): MutableLiveData<Any?>? {
        // The key is resolved when this is called, so an observer attached before the follow flag
        // changes stays on its old entry until observe is called again.
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        return observers[realKey]
    }

    // endregion

    // region boolean pref

    fun setBooleanPref(key: BooleanPref, value: Boolean) {
        // Like setStringPref, this always targets appKey regardless of mode.
        putBoolean(key.appKey, value)
    }

    fun setBooleanPrefWithMode(key: BooleanPref, value: Boolean, appMode: Boolean) {
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        putBoolean(realKey, value)
    }

    fun getBooleanPref(key: BooleanPref, appMode: Boolean): Boolean {
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        // key.value is used as the default when the chosen key was never written.
        return prefs().getBoolean(realKey, key.value)
    }

    fun registerBooleanPref(map: HashMap<String, MutableLiveData<Any?>>, key: BooleanPref) {
        // The same seeding as registerStringPref: the app entry inherits the shared value when
        // appKey is unset.
        val value = prefs().getBoolean(key.key, key.value)
        map[key.key] = MutableLiveData<Any?>().apply {
            this.value = value
        }
        map[key.appKey] = MutableLiveData<Any?>().apply {
            this.value = prefs().getBoolean(key.appKey, value)
        }
    }

    /**
     * Mirrors removeStringPrefObserver: with following on, both lookups land on the shared entry.
     */
    fun removeBooleanPrefObserver(key: BooleanPref, observer: Observer<Any?>) {
        booleanPrefLiveData(key, true)?.removeObserver(observer)
        booleanPrefLiveData(key, false)?.removeObserver(observer)
    }

    fun observeBooleanPrefWithMode(key: BooleanPref, appMode: Boolean, observer: Observer<Any?>) {
        // Detaching from the other mode's entry first keeps a mode switch from delivering each
        // change twice.
        booleanPrefLiveData(key, !appMode)?.removeObserver(observer)
        booleanPrefLiveData(key, appMode)?.observeForever(observer)
    }

    fun booleanPrefLiveData(key: BooleanPref, appMode: Boolean): MutableLiveData<Any?>? {
        val realKey = if (appMode && !isFollowingInAppSettings()) {
            key.appKey
        } else {
            key.key
        }
        return observers[realKey]
    }

    fun putBoolean(key: String, value: Boolean) {
        // The LiveData receives a boxed Boolean typed as Any?, so observers must cast it.
        prefs().edit().putBoolean(key, value).apply()
        observers[key]?.value = value
    }

    // endregion

    // region long pref

    fun getLongPref(key: LongPref): Long {
        // Ignores mode entirely; the same key serves app and shared use.
        return prefs().getLong(key.key, key.value)
    }

    fun setLongPref(key: LongPref, value: Long) {
        prefs().edit().putLong(key.key, value).apply()
        // No LongPref is registered in init, so this lookup only finds an entry if another caller
        // has added one to observers.
        observers[key.key]?.value = value
    }

    // endregion

    fun prefs(): SharedPreferences {
        // Every read and write uses this one file, looked up through AppGlobals.appContext on each
        // call.
        return AppGlobals.appContext.getSharedPreferences(
            "clock_setting", Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
        )
    }
}
