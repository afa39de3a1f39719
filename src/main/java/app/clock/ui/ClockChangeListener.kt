package app.clock.ui

import tech.solviria.clock.android.models.ClockTheme

/**
 * Told the theme a ClockSwipeLayout shows once a swipe ends: the new theme when the swipe was
 * applied, the kept one when it was cancelled.
 */
typealias ClockChangeListener = (ClockTheme) -> Unit

fun ClockChangeListener.onSwitchToClockApply(theme: ClockTheme) = invoke(theme)

fun ClockChangeListener.onSwitchToClockCancel(theme: ClockTheme) = invoke(theme)
