/*
 * Builds an IntOffset from pixel x and y for callers of a.
 */
package a

import androidx.compose.ui.unit.IntOffset

// Maps the obfuscated name onto the IntOffset factory: a takes x and y in pixels.
object a_2 {
    @JvmStatic
    fun a(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
