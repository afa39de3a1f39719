/*
 * Compose modifiers for drop and inset shadows drawn with framework paint features, plus a click
 * modifier without a ripple. outerShadow draws behind the content using a shadow layer.
 * innerShadow draws after the content, clipped to the rounded bounds.
 */
package effect

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a blurred shadow of the rounded bounds behind the content, moved by the offsets.
 */
fun Modifier.outerShadow(color: Color, cornerRadius: Dp, blur: Dp, offsetX: Dp, offsetY: Dp): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val framePaint = paint.asFrameworkPaint()
        // The rounded rect itself is transparent, so only its shadow layer shows behind the
        // content.
        framePaint.color = Color.Transparent.toArgb()
        framePaint.setShadowLayer(blur.toPx(), offsetX.toPx(), offsetY.toPx(), color.toArgb())
        val radius = cornerRadius.toPx()
        canvas.drawRoundRect(0f, 0f, size.width, size.height, radius, radius, paint)
    }
}

/**
 * Draws a blurred shadow inside the rounded bounds, over the content, as if light came from the
 * side opposite the offsets.
 */
fun Modifier.innerShadow(color: Color, cornerRadius: Dp, blur: Dp, offsetX: Dp, offsetY: Dp): Modifier = drawWithContent {
    drawContent()
    drawIntoCanvas { canvas ->
        val radius = cornerRadius.toPx()
        val blurPx = blur.toPx()
        val bounds = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(radius, radius)))
        }
        val paint = Paint()
        paint.style = PaintingStyle.Stroke
        // Half the stroke lies outside the bounds and is clipped away, leaving a band blur wide
        // inside the edge. For example, blur 4.dp at density 2 gives a 16 px stroke, 8 px of it
        // inside.
        paint.strokeWidth = blurPx * 2
        val framePaint = paint.asFrameworkPaint()
        framePaint.color = color.toArgb()
        // BlurMaskFilter needs a positive radius, so a zero blur draws a hard-edged stroke
        // instead.
        if (blurPx > 0f) framePaint.maskFilter = BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
        // The clip is set before the translate, so it stays on the unshifted bounds while the
        // stroke moves; restore undoes both.
        canvas.save()
        canvas.clipPath(bounds)
        canvas.translate(offsetX.toPx(), offsetY.toPx())
        canvas.drawPath(bounds, paint)
        canvas.restore()
    }
}

/**
 * Clickable without the ripple indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}
