/*
 * Adapts background and border modifiers to colours passed as Long and widths passed as plain
 * floats.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Colour modifiers for callers that hold colours as packed Color values (Java and the
 * decompiled bodies).
 */
object ColorModifiers {
    /**
     * The Long carries Color's packed bits and toULong reinterprets them, so the value must come
     * from a Color, not an ARGB int.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** A border of width dp drawn with the brush in the shape. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}
