package tech.solviria.clock.android.models

import bindings.ViewBindings

// What the views read from a ClockTheme to match the screen around the face.

/** SYSTEM turned into DARK or LIGHT by the current night mode; any other theme as it is. */
fun ClockTheme.fitSystem(): ClockTheme = if (this == ClockTheme.SYSTEM) {
    if (ViewBindings.isDarkMode()) ClockTheme.DARK else ClockTheme.LIGHT
} else {
    this
}

/** Whether the face's background is light, so the status bar needs dark icons. */
val ClockTheme.isLightStatusBarColor: Boolean
    get() = when (fitSystem()) {
        ClockTheme.LIGHT, ClockTheme.FLUORESCENT_GREEN, ClockTheme.CARTOON_GREEN, ClockTheme.CARTOON_BLUE,
        ClockTheme.BELROREX_ORANGE, ClockTheme.BELROREX_GREEN, ClockTheme.BELROREX_BLUE, ClockTheme.PAPER -> true
        else -> false
    }
