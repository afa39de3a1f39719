/*
 * Holds a setting's key and derives the key it is stored under for the lock screen.
 */
package clocksettings

/**
 * A stored setting. key is the shared key; appKey is the lock-screen key, which differs only for
 * prefs that the lock screen may set apart from the app (followInApp false).
 */
open class Pref(val key: String, val followInApp: Boolean) {
    /**
     * For key "sec" with followInApp false, appKey is "lock_screen_sec"; with true, both keys are
     * equal.
     */
    val appKey: String = if (followInApp) key else "lock_screen_$key"
}

typealias PrefKey = Pref
