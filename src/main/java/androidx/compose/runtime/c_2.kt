/*
 * Exposes the runtime's state factories and two composer steps as static functions for callers
 * that hold a raw Composer.
 */
package androidx.compose.runtime

// Maps the obfuscated name onto the runtime's state factories and composer helpers (including the
// ones the inlined layout-node emission calls).
object c_2 {
    @JvmStatic
    fun J(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun K(value: Long): MutableLongState = mutableLongStateOf(value)

    /**
     * The policy arrives with an unknown type argument and is cast, unchecked, to the type of
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> L(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** The changed mask for a restarted group. */
    @JvmStatic
    fun X(flags: Int): Int = updateChangedFlags(flags)

    /** Fails the composition: a layout node is emitted under an applier that takes no such nodes. */
    @JvmStatic
    fun F() {
        error("Invalid applier")
    }

    /**
     * Writes value into the node being emitted through block (Updater.set): only while inserting
     * it or when the value differs from the one stored in the slot.
     */
    @JvmStatic
    fun <N, V> T(composer: Composer, value: V, block: N.(V) -> Unit) {
        // Comparing with the slot skips the write when a recomposition passes the same value;
        // while the node is being inserted, the write always happens and the value is stored in
        // the slot.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
