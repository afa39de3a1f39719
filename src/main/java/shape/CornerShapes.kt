/*
 * Builds a new RoundedCornerShape per call; 12f rounds every corner by 12.dp.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {

    /** All four corners rounded by the same radius in dp. */
    fun rounded(cornerRadius: Float): RoundedCornerShape = RoundedCornerShape(cornerRadius.dp)
}
