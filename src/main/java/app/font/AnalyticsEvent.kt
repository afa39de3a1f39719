/*
 * Builds analytics events as a name plus string parameters handed to the base class; the secondary
 * constructors assemble both for a clock launch or a settings toggle.
 */
package app.font

import androidx.appcompat.app.c0_2

import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType

// Analytics event with a name and string parameters
class AnalyticsEvent(name: String, params: Map<String, String>?) :

    c0_2(name, params) {
    constructor(clock: ClockType, theme: ClockTheme, isOn: Boolean) :
            this(
                "launch_clock",
                mapOf(
                    "clock" to clock.value,
                    "theme" to theme.identity,
                    "is_on" to isOn.toString()
                )
            )

    /**
     * Key code 17 gives the show-date event; any other code gives the 24-hour-format event, with
     * enabled as "true" or "false".
     */
    constructor(keyCode: Int, enabled: Boolean) :
            this(
                if (keyCode == 17)
                    "settings_clock_show_date" else "settings_using_24_hours_format",
                if (keyCode == 17)
                    mapOf("show_date" to enabled.toString()) else
                    mapOf("hours_format_24" to enabled.toString())
            )

}
