package androidx.compose.runtime

// Maps the obfuscated name onto the runtime's state factories and composer helpers.
object c_2 {
    @JvmStatic
    fun J(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun K(value: Long): MutableLongState = mutableLongStateOf(value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> L(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /** The changed mask for a restarted group. */
    @JvmStatic
    fun X(flags: Int): Int = updateChangedFlags(flags)
}
