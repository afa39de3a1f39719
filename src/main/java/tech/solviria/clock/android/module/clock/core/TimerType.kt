package tech.solviria.clock.android.module.clock.core

/**
 * How often a ClockTimer ticks: every second for the clock faces, every minute for the widgets.
 */
enum class TimerType {
    SECOND,
    MINUTE,
}
