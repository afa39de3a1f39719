/*
 * Exposes the empty Modifier as a static field, from which modifier chains start.
 */
package androidx.compose.ui

// Maps the obfuscated name onto the empty Modifier that chains start from.
object k_2 {
    @JvmField
    val c: Modifier = Modifier
}
