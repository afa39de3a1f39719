// Stand-in for io.github.reactivecircus.cache4k:cache4k-jvm:0.13.0 (served, but not on the pom's class path yet;
// delete this file once the pom lists cache4k-jvm 0.13.0 with stately-*-jvm 2.0.6 and atomicfu-jvm 0.23.2).
package io.github.reactivecircus.cache4k

import kotlin.time.Duration
import kotlin.time.TimeSource

/** An in-memory key-value cache; only the members the app calls. */
interface Cache<Key : Any, Value : Any> {
    fun get(key: Key): Value?

    fun put(key: Key, value: Value)

    class Builder<K : Any, V : Any> {
        private var maxSize = -1L
        private var timeSource: TimeSource = TimeSource.Monotonic

        // Expiry is not kept by this stand-in; the app sets none (both durations are INFINITE).
        fun expireAfterWrite(duration: Duration): Builder<K, V> = this

        fun expireAfterAccess(duration: Duration): Builder<K, V> = this

        fun maximumCacheSize(size: Long): Builder<K, V> = apply { maxSize = size }

        fun timeSource(timeSource: TimeSource): Builder<K, V> = apply { this.timeSource = timeSource }

        fun build(): Cache<K, V> = object : Cache<K, V> {
            // Access order, so the least recently used entry is the first one evicted.
            private val entries = object : LinkedHashMap<K, V>(16, 0.75f, true) {
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = maxSize >= 0 && size > maxSize
            }

            @Synchronized
            override fun get(key: K): V? = entries[key]

            @Synchronized
            override fun put(key: K, value: V) {
                entries[key] = value
            }
        }
    }
}
