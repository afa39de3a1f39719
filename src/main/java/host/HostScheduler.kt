/*
 * The scheduler of a service host; its one call checks the calling thread.
 */
package host

interface HostScheduler {
    /** Fails when the scheduler is used on a thread it does not allow. */
    fun checkState()
}
