/*
 * Each part of a service host comes from its own getter; nothing here says when the parts are
 * made.
 */
package host

import android.content.Context
import monitor.Monitor
import time.TimeSource

/** Hands out the parts of a service host. */
interface HostProvider {
    fun getScheduler(): HostScheduler
    fun getContext(): Context
    fun getTimeSource(): TimeSource
    fun getReporter(): HostReporter
    fun getMonitor(): Monitor
}
