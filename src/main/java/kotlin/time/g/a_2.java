/*
 * Exposes the monotonic time source as a static field; the private constructor forbids instances.
 */
package kotlin.time.g;

import kotlin.time.TimeSource;

/** kotlin.time.TimeSource.Monotonic under the shrunk name; a is the instance. */
public final class a_2 {
    public static final TimeSource.Monotonic a = TimeSource.Monotonic.INSTANCE;

    private a_2() {
    }
}
