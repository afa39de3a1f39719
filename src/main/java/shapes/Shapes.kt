/*
 * circle is one shared CircleShape, fully rounding whatever size it clips.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The shapes the toolbox draws with. */
object Shapes {
    @JvmField
    val circle: Shape = CircleShape
}
