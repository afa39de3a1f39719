/*
 * a(8f) returns a new RoundedCornerShape(8.dp) on each call, while the field a is one shared
 * CircleShape object.
 */
package q

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the rounded shapes: a is the pill (fully rounded) shape, a(r)
// rounds each corner by r dp.
object e_2 {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
