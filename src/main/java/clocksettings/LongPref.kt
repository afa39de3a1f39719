/*
 * Long setting with a default; it always passes true for followInApp.
 */
package clocksettings

class LongPref(
    key: String,
    val value: Long
) : Pref(key, true)
