/*
 * Draws a battery fill bar whose width is the given percentage of the view width. While charging,
 * the bar is also cut to a mask shape. percentage, charging and percentColor are plain fields with
 * no redrawing setters, so callers must set them and then call invalidate themselves.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bitmaps.MaskBitmapLoader
import dimens.pxFloat

class AirplaneBatteryPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskBitmap: Bitmap by lazy(MaskBitmapLoader(context, 2, this))

    var percentage: Float = 0f
    var charging: Boolean = false
    var percentColor: Int = 0xFFCCCCCC.toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius = 1.pxFloat

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // A new offscreen bitmap is made on each draw, so the DST_IN pass cuts only the bar and
        // leaves alone whatever super.draw has already drawn on the canvas.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)

        // Example: a width of 200 and a percentage of 45 give 2 × 45 = 90 px. The value is not
        // clamped here; anything past the bitmap's width is cut off.
        val percentWidth = (width / 100f) * percentage
        val rect = RectF(0f, 0f, percentWidth, height.toFloat())
        paint.color = percentColor
        bitmapCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        if (charging) {
            // 用 DST_IN 按遮罩裁剪进度条
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            bitmapCanvas.drawBitmap(maskBitmap, 0f, 0f, paint)
            paint.xfermode = null  // 重置 xfermode
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
    }
}
