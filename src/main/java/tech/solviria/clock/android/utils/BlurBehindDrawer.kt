/*
 * Paints a shadow shape the size of the drawing area and shifts it by the given offsets. When a
 * mask filter is set on the paint, it blurs that shape.
 */
package tech.solviria.clock.android.utils

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurBehindDrawer(
    private val paint: Paint,
    private val blurRadius: Dp,
    private val maskFilter: BlurMaskFilter?,
    private val color: Color,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        val frameworkPaint = paint.asFrameworkPaint()

        // The paint is handed in from outside and may be reused, so the filter is only assigned
        // when a blur is wanted.
        if (blurRadius != 0.dp) {
            frameworkPaint.maskFilter = maskFilter
        }
        frameworkPaint.color = color.toArgb()

        val ox = scope.run { offsetX.toPx() }
        val oy = scope.run { offsetY.toPx() }

        // For example, with 4dp offsets at density 2 and a 100x40 px area, the rectangle runs from
        // (8, 8) to (108, 48).
        val left = ox
        val top = oy
        val right = left + scope.size.width
        val bottom = top + scope.size.height

        // A positive corner radius selects a rounded rectangle with equal x and y radii.
        if (cornerRadius > 0.dp) {
            val r = scope.run { cornerRadius.toPx() }
            canvas.drawRoundRect(left, top, right, bottom, r, r, paint)
        } else {
            canvas.drawRect(left, top, right, bottom, paint)
        }
    }
}
