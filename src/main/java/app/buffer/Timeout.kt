package app.buffer

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * A policy on how much time to spend on a task before giving up.
 */
open class Timeout {
    /**
     * True if `deadlineNanoTime` is defined. There is no equivalent to null or 0 for
     * [System.nanoTime].
     */
    private var hasDeadline: Boolean = false
    /**
     * Only meaningful while hasDeadline is true; clearDeadline leaves the old value in place.
     */
    private var deadlineNanoTime: Long = 0
    /**
     * Zero means no timeout; a negative value is refused by timeout().
     */
    private var timeoutNanos: Long = 0

    /**
     * Sets the timeout. It must not be negative.
     */
    open fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        require(timeout >= 0) { "timeout < 0: $timeout" }
        // Converting to nanoseconds saturates at Long.MAX_VALUE for very large values instead of
        // overflowing.
        this.timeoutNanos = unit.toNanos(timeout)
        return this
    }

    // Public API ----------------------------------------------------------------------------------

    /**
     * Returns true if a deadline is enabled.
     */
    open fun hasDeadline(): Boolean {
        return hasDeadline
    }

    /**
     * Returns the [System.nanoTime] when the deadline will be reached.
     *
     * @throws IllegalStateException if no deadline is set.
     */
    open fun deadlineNanoTime(): Long {
        check(hasDeadline) { "No deadline" }
        
return deadlineNanoTime
    }

    /**
     * Sets the deadline as a [System.nanoTime] value.
     */
    open fun deadline(deadline: Long): Timeout {
        this.hasDeadline = true
        this.deadlineNanoTime = deadline
        
return this
    }

    /**
     * Clears the timeout.
     */
    open fun clearTimeout(): Timeout {
        this.timeoutNanos = 0
        
return this
    }

    /**
     * Clears the deadline.
     */
    open fun clearDeadline(): Timeout {
        this.hasDeadline = false
        
return this
    }


    /**
     * Throws an [InterruptedIOException] if the deadline has been reached or if the current
     * thread has been interrupted.
     */
    open fun throwIfReached() {
        // The interrupt is checked first, so an interrupted thread fails with "interrupted" even
        // when the deadline has also passed.
        if (Thread.currentThread().isInterrupted) {
            throw InterruptedIOException("interrupted")
        }

        // Compares by subtraction rather than deadline <= now, so the test stays right if nanoTime
        // wraps past Long.MAX_VALUE.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw InterruptedIOException("deadline reached")
        }
    }

    companion object
}
