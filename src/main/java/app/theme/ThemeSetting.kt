/*
 * Holds a clock theme together with a mutable enabled flag.
 */
package app.theme

import tech.solviria.clock.android.models.ClockTheme

class ThemeSetting (
    var theme: ClockTheme,
    var enabled: Boolean,
)
