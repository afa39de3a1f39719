/*
 * Exposes ContentScale.Fit, which scales content uniformly to fit within its bounds.
 */
package androidx.compose.ui.layout

// Maps the obfuscated name onto ContentScale's companion values.
object h_2 {
    @JvmField
    val b: ContentScale = ContentScale.Fit
}
