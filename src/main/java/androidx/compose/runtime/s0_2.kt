/*
 * Exposes the structural-equality policy, under which writing an equal value changes nothing.
 */
package androidx.compose.runtime

// Maps the obfuscated name onto the snapshot mutation policies: w is structural equality.
object s0_2 {
    @JvmField
    val w: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
