/*
 * Calls material3's HorizontalDivider inside the caller's composer, turning the thickness from a
 * plain Float into dp and the colour from a packed Long into a Color.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the divider composables: a is HorizontalDivider (modifier,
// thickness in dp, colour as packed value), with the default mask (bit 0 modifier, 1 thickness,
// 2 colour).
object k_2 {
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            // With defaults = 6, both the thickness and the colour arguments are ignored and a
            // fully default divider is drawn; a null modifier falls back to the empty Modifier.
            HorizontalDivider(
                modifier ?: Modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
}
