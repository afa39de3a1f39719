/*
 * m hands the bounds to the Constraints factory, which throws when a maximum is below its minimum.
 */
package o5

import androidx.compose.ui.unit.Constraints

// Maps the obfuscated name onto the Constraints factory: m takes the min/max width and height.
object e_2 {
    @JvmStatic
    fun m(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        Constraints(minWidth, maxWidth, minHeight, maxHeight)
}
