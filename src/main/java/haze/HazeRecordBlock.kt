/*
 * Draws a background fill and a graphics layer into a Compose DrawScope under nested clip, scale
 * and translate transforms. invoke saves the canvas and records the draw context size before each
 * nested transform. It restores both in finally blocks in reverse order, so a failure while
 * drawing the layer still leaves the canvas state balanced.
 */
package haze

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.bumptech.glide.Helpers
import geometry.ZFCMath
import v7.ActionButtonKt

/**
 * Fills the scope with [color], then draws [layer] clipped to the scope, scaled from the
 * origin and shifted by the combined offset.
 */
class HazeRecordBlock(
    val color: Long,
    val scale: Float,
    val offset: Long,
    val haze: HazeState,
    val layer: GraphicsLayer,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val scale = this.scale
        val offset = this.offset
        val statusBarHeight = this.haze
        // The rect is drawn before any save or clip, so the unscaled fill covers the whole scope.
        drawScope.drawRect(color = Color(this.color.toULong()))
        val width = drawScope.size.width
        val height = drawScope.size.height
        val airplaneCanvas = drawScope.drawContext
        val n = airplaneCanvas.size
        airplaneCanvas.canvas.save()
        try {
            airplaneCanvas.transform.clipRect(0f, 0f, width, height, ClipOp.Intersect)
            val airplaneCanvas2 = drawScope.drawContext
            val n2 = airplaneCanvas2.size
            airplaneCanvas2.canvas.save()
            try {
                // Scaling pivots on Offset.Zero, so with scale 2 a point at (10, 5) lands at (20,
                // 10); a later translate by (3, 4) moves the layer by (6, 8) on screen.
                airplaneCanvas2.transform.scale(scale, scale, Offset.Zero)
                val currentVolume = ZFCMath.combine(offset, statusBarHeight.volume)
                // Only translate when the offset is specified and not zero
                if (Helpers.isValid(currentVolume) && !ZFCMath.isEqual(currentVolume, 0L)) {
                    val translateX = ZFCMath.getX(currentVolume)
                    val translateY = ZFCMath.getY(currentVolume)
                    drawScope.drawContext.transform.translate(translateX, translateY)
                    try {
                        ActionButtonKt.drawLayer(drawScope, this.layer)
                    } finally {
                        // Translating back by the negated amounts returns the transform to the
                        // scaled state even if drawLayer throws.
                        drawScope.drawContext.transform.translate(-translateX, -translateY)
                    }
                } else {
                    ActionButtonKt.drawLayer(drawScope, this.layer)
                }
            } finally {
                val airplaneCanvas3 = airplaneCanvas2
                airplaneCanvas3.canvas.restore()
                airplaneCanvas3.size = n2
            }
        } finally {
            airplaneCanvas.canvas.restore()
            airplaneCanvas.size = n
        }
    }
}
