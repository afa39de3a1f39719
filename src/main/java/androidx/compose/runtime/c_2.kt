package androidx.compose.runtime

/** Compose runtime helpers under the shrunk name; L is mutableStateOf(value, policy). */
object c_2 {
    @JvmStatic
    fun <T> L(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
