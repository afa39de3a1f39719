/*
 * Builds a tween spec from a duration, delay, easing and default mask.
 */
package androidx.compose.animation.core

// Maps the obfuscated name onto the animation spec factories: m is tween (duration, delay,
// easing, default mask: bit 1 leaves the delay at 0).
object b_2 {
    /**
     * Example: m(300, 50, easing, 2) gives a 300 ms tween with no delay; other mask bits are
     * ignored.
     */
    @JvmStatic
    fun <T> m(durationMillis: Int, delayMillis: Int, easing: Easing, defaults: Int): TweenSpec<T> =
        tween(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, easing)
}
