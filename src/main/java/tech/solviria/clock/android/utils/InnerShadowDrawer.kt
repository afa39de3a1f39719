/*
 * Draws an inner shadow over content that has already been drawn. It works in an offscreen layer:
 * first it fills the whole rounded shape with the shadow color. Then it erases, with DST_OUT, a
 * possibly blurred rounded shape inset by the offset and by half the spread. What stays is a
 * colored rim along the edges, which restore blends over the content.
 */
package tech.solviria.clock.android.utils

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class InnerShadowDrawer(
    private val color: Color,
    private val cornerRadius: Dp,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val spread: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // The content is drawn first so the shadow layer sits on top of it.
        drawScope.drawContent()

        val rect = Rect(Offset.Zero, drawScope.size)
        // A new Paint is made on every draw, so the mode and filter changes below never leak into
        // other draws.
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val canvas = drawScope.drawContext.canvas

        paint.color = color
        frameworkPaint.isAntiAlias = true

        canvas.saveLayer(rect, paint)
        val cornerRadiusPx = drawScope.run { cornerRadius.toPx() }
        canvas.drawRoundRect(
            left = rect.left,
            top = rect.top,
            right = rect.right,
            bottom = rect.bottom,
            radiusX = cornerRadiusPx,
            radiusY = cornerRadiusPx,
            paint = paint
        )

        frameworkPaint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        // The blur is applied only to the erasing shape, which softens the inner edge of the rim.
        if (drawScope.run { blurRadius.toPx() } > 0) {
            frameworkPaint.maskFilter = BlurMaskFilter(
                drawScope.run { blurRadius.toPx() },
                BlurMaskFilter.Blur.NORMAL
            )
        }

        // A positive offset moves only the near edge inward, and a negative one moves only the far
        // edge. For example, at width 100px with offsetX 10px and spread 4px, the erased shape
        // runs from 12 to 98, giving a thicker rim on the left.
        val left = if (offsetX > 0.dp) rect.left + drawScope.run { offsetX.toPx() } else rect.left
        val top = if (offsetY > 0.dp) rect.top + drawScope.run { offsetY.toPx() } else rect.top
        val right = if (offsetX < 0.dp) rect.right + drawScope.run { offsetX.toPx() } else rect.right
        val bottom = if (offsetY < 0.dp) rect.bottom + drawScope.run { offsetY.toPx() } else rect.bottom

        // DST_OUT uses only the source alpha, so opaque black erases fully.
        paint.color = Color.Black

        canvas.drawRoundRect(
            left = left + drawScope.run { spread.toPx() }/2,
            top = top + drawScope.run { spread.toPx() }/2,
            right = right - drawScope.run { spread.toPx() }/2,
            bottom = bottom - drawScope.run { spread.toPx() }/2,
            radiusX = cornerRadiusPx,
            radiusY = cornerRadiusPx,
            paint = paint
        )

        frameworkPaint.xfermode = null
        frameworkPaint.maskFilter = null
        canvas.restore()
    }
}
