/*
 * A class with no instances, since its constructor is private, whose e hands the array to
 * CollectionsKt.listOf.
 */
package kotlin.collections;

import java.util.List;

/**
 * Kotlin's listOf(vararg) under its shrunk name: a read-only list of the given elements, empty for
 * an empty array.
 */
public final class t_2 {
    private t_2() {}

    public static <T> List<T> e(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
