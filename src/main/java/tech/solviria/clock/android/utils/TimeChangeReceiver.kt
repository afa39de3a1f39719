package tech.solviria.clock.android.utils

/**
 * The lock-screen clock's name for the receiver that refreshes the shared timer when the minute,
 * the system time or the time zone changes.
 */
typealias TimeChangeReceiver = IntentReceiver
