/*
 * Emits a Box with no content, so the modifier alone decides its size and what it draws.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier

// Maps the obfuscated name onto the Box composables: a is a Box without content.
object j_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { Box(modifier) }
}
