package app.clock.ui

import app.theme.ThemeSetting
import tech.solviria.clock.android.models.ClockTheme

/**
 * Told the theme a ClockSwipeLayout shows once a swipe ends: the new theme, to be kept and named,
 * when the swipe was applied; the kept one, with nothing to save or show, when it was cancelled.
 */
typealias ClockChangeListener = (ThemeSetting) -> Unit

fun ClockChangeListener.onSwitchToClockApply(theme: ClockTheme) = invoke(ThemeSetting(theme, true))

fun ClockChangeListener.onSwitchToClockCancel(theme: ClockTheme) = invoke(ThemeSetting(theme, false))
