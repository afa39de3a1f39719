package androidx.compose.runtime

/** Snapshot mutation policies under the shrunk name; w is structuralEqualityPolicy(). */
object s0_2 {
    @JvmField
    val w: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
