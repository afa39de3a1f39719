/*
 * Exposes three Arrangement values as fields for callers outside Kotlin.
 */
package androidx.compose.foundation.layout

// Maps the obfuscated name onto Arrangement's values, under the called names: a places a row's
// children from the start, c a column's from the top, e centres them.
object g {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /**
     * Center works for both rows and columns because it is HorizontalOrVertical.
     */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
