package androidx.compose.runtime.livedata

/**
 * The setting observer of the clock views under its R8-merged name: the same class as
 * [ConfigObserver], whose kind picks the target and what it does with the value.
 */
typealias a_2 = ConfigObserver
