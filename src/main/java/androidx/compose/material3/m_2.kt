/*
 * Calls material3's Icon inside the caller's composer, choosing the modifier and the tint
 * according to the default mask.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Maps the obfuscated name onto material3's Icon, called with the composer, the changed mask and
// the default mask (bit 2 modifier, bit 3 tint); the tint comes as a packed Color value.
object m_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) = composeWith(composer) {
        // The fallback tint is LocalContentColor, read at this point of the composition, so the
        // icon takes the surrounding content colour; defaults = 12 uses both the empty Modifier
        // and that colour.
        Icon(
            painter,
            contentDescription,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
