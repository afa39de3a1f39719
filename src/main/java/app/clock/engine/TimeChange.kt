package app.clock.engine

import java.util.Date

/**
 * The time that ClockTimer publishes on each tick; one instance is updated and posted again.
 */
class TimeChange {
    var time: Date = Date()

    val date: Date
        get() = time

    val currentTime: Date
        get() = time
}
