/*
 * A class with no instances whose b forwards to LazyKt.lazy, a synchronized lazy value computed on
 * first access.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under the shrunk name; b(initializer) is lazy(initializer). */
public final class b_2 {
    private b_2() {
    }

    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
