/*
 * Static helpers that chain hash and text steps for data classes, and store a layout node's key
 * hash.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * Shortened name of the small helpers that Kotlin data classes call from their hashCode and
 * toString, and of one step of emitting a layout node.
 */
public final class a_2 {
    private a_2() {}

    /** One step of a data-class hash: adds value's hash to acc, then multiplies by factor. */
    public static int c(int value, int acc, int factor) {
        // Steps chain from the first field: with acc 0, value 5 and factor 31 the step yields 155,
        // and the next field's hash is added to that.
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** The same step for a float field. */
    public static int b(int acc, float value, int factor) {
        // Note that the accumulator comes first here, unlike in c; Float.hashCode uses the float's
        // bits, so 0f and -0f hash differently.
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String m(StringBuilder builder, int value, char end) {
        // The caller has already appended everything before the last field.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Stores a layout node's composite key hash in the slot and writes it into the node through
     * block.
     */
    public static void v(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 block) {
        // No comparison is made here: every call stores the hash in the slot and writes value
        // through block.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
