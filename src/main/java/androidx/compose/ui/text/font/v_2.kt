/*
 * Exposes FontWeight.SemiBold, which is weight 600, as a static field.
 */
package androidx.compose.ui.text.font

// Maps the obfuscated name onto FontWeight's values, under the called names: w is the weight of
// the settings sheet's titles.
object v_2 {
    @JvmField
    val w: FontWeight = FontWeight.SemiBold
}
