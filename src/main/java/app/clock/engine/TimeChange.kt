package app.clock.engine

import java.util.Date

/**
 * One tick of a ClockTimer: the moment that was read. The timer keeps a single instance and
 * updates it in place on each refresh.
 */
class TimeChange {
    var time: Date = Date()
}
