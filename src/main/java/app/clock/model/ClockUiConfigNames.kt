package app.clock.model

import tech.solviria.clock.android.models.ClockTheme

// Other names under which the views read and write a ClockUiConfig.

/** The config to draw with, SYSTEM already turned into DARK or LIGHT (see resolve). */
fun ClockUiConfig.settings(): ClockUiConfig = resolve()

fun ClockUiConfig.themeSettings(): ClockUiConfig = resolve()

fun ClockUiConfig.setTheme(theme: ClockTheme) {
    this.theme = theme
}
