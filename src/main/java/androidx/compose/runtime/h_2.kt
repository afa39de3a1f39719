/*
 * Exposes Composer.Empty statically, so callers can compare rememberedValue against it.
 */
package androidx.compose.runtime

// Maps the obfuscated name onto Composer.Empty, what rememberedValue returns before anything is
// stored.
object h_2 {
    @JvmField
    val a: Any = Composer.Empty
}
