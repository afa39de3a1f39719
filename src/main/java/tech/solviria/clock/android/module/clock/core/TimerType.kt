package tech.solviria.clock.android.module.clock.core

/**
 * How often a ClockTimer publishes the time.
 */
enum class TimerType {
    SECOND,
    MINUTE,
}
