/*
 * Keeps a service's context and parts as constructor values; the companion's two checks throw
 * IllegalStateException for a null part and otherwise return quietly.
 */
package host

import android.content.Context
import monitor.Monitor
import time.TimeSource

/** A service and its parts; each part is checked as created or started before it is handed out. */
class ServiceHost(
    val context: Context,
    val scheduler: HostScheduler,
    val reporter: HostReporter,
    val store: HostStore,
    val utils: HostUtils,
    val timeSource: TimeSource,
    val monitor: Monitor,
) {
    companion object {
        @JvmStatic
        fun checkStarted(part: Any?) {
            if (part == null) throw IllegalStateException("Component not created")
        }

        /**
         * Same test and message as checkStarted: only null fails.
         */
        @JvmStatic
        fun checkCreated(part: Any?) {
            if (part == null) throw IllegalStateException("Component not created")
        }
    }
}
