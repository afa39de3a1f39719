/*
 * String setting: a storage key plus the default used when nothing or null is stored.
 */
package clocksettings

class StringPref(
    key: String,
    val defaultValue: String,
    followInApp: Boolean
) : Pref(key, followInApp)
