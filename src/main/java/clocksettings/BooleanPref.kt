/*
 * Boolean setting: a storage key plus the default read when nothing is stored.
 */
package clocksettings

class BooleanPref(
    key: String,
    val value: Boolean,
    followInApp: Boolean
) : Pref(key, followInApp)
