/*
 * Builds a left-to-right gradient brush. Each Long in colors is taken as Compose's packed ULong
 * colour value, not as an ARGB int.
 */
package d5

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Maps the obfuscated name onto the brush factories: q is a horizontal gradient through packed
// colours.
object h_2 {
    @JvmStatic
    fun q(colors: List<Long>): Brush = Brush.horizontalGradient(colors.map { Color(it.toULong()) })
}
