/*
 * Holds the single constant e; the private constructor keeps the class from being instantiated.
 */
package kotlin.time;

/**
 * kotlin.time.Duration's constants under the shrunk name, as raw values: e is Duration.INFINITE,
 * whose raw value is Long.MAX_VALUE.
 */
public final class b_2 {
    public static final long e = Long.MAX_VALUE;

    private b_2() {
    }
}
