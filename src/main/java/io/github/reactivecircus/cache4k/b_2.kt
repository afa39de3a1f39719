/*
 * Builds a cache with the given size limit and time source. Each raw expiry is decoded and set
 * only when it is finite, so an infinite one leaves the builder's default untouched.
 */
package io.github.reactivecircus.cache4k

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeSource

/**
 * cache4k's RealCache under the shrunk name, made through Cache.Builder: both expiry durations
 * come as Duration raw values (Long.MAX_VALUE is INFINITE, the default that sets no expiry).
 */
fun b_2(expireAfterWrite: Long, expireAfterAccess: Long, maxSize: Long, timeSource: TimeSource): Cache<Any, Any> {
    val builder = Cache.Builder<Any, Any>().maximumCacheSize(maxSize).timeSource(timeSource)
    val write = durationOfRaw(expireAfterWrite)
    val access = durationOfRaw(expireAfterAccess)
    if (write != Duration.INFINITE) builder.expireAfterWrite(write)
    if (access != Duration.INFINITE) builder.expireAfterAccess(access)
    return builder.build()
}

// A raw value keeps the unit in its lowest bit: 0 for nanoseconds, 1 for milliseconds.
private fun durationOfRaw(raw: Long): Duration = when {
    // This case is checked first because Long.MAX_VALUE is odd and would otherwise decode as
    // milliseconds.
    raw == Long.MAX_VALUE -> Duration.INFINITE
    // E.g. raw 6 has a clear low bit and gives 3 nanoseconds; raw 7 gives 3 milliseconds.
    raw and 1L == 0L -> (raw shr 1).nanoseconds
    else -> (raw shr 1).milliseconds
}
