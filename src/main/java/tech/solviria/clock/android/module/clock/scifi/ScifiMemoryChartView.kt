/*
 * Draws a ring chart of memory use over the view's image. The active, inactive and wired fractions
 * of memoryData each become a clockwise ring segment, starting at twelve o'clock, and the rest of
 * the circle is the free segment. onSizeChanged sets the two ring bounds that onDraw uses, and
 * setting memoryData or dark redraws.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import tech.solviria.clock.android.utils.MemoryUsage

class ScifiMemoryChartView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(
    context,
    attrs
) {

    var dark: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var memoryData: MemoryUsage? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint().apply { isAntiAlias = true }
    private val path = Path()

    private val outerBounds = RectF()
    private val innerBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until memoryData is set, only the image is drawn.
        val data = memoryData ?: return
        // Canvas angles run clockwise from three o'clock, so 270 points straight up.
        var startAngle = 270f // 12 点钟方向

        // Fractions are of the whole circle, so active 0.25 gives 90 degrees, drawn from 270 to
        // 360.
        val activeAngle = data.active * 360f
        val inactiveAngle = data.inactive * 360f
        val wiredAngle = data.wired * 360f
        // If the three fractions sum past 1, this goes negative and the free segment is skipped.
        val freeAngle = 360f - activeAngle - inactiveAngle - wiredAngle

        // 1. 绘制 Active (自定义复杂弧环)
        if (activeAngle > 0) {
            path.reset()
            // The outer arc runs forward, the inner arc runs back from the segment's end, and
            // close joins them into one filled ring piece.
            path.arcTo(outerBounds, startAngle, activeAngle)
            path.arcTo(innerBounds, startAngle + activeAngle, -activeAngle)
            path.close()
            paint.color = if (dark) 0xFF05BC79.toInt()
            else 0xFF88FFAC.toInt()
            canvas.drawPath(path, paint)
            // The next segment starts where this one ends; skipped segments leave the start
            // unchanged.
            startAngle += activeAngle
        }

        // 2. 绘制 Inactive
        if (inactiveAngle > 0) {
            path.reset()
            path.arcTo(outerBounds, startAngle, inactiveAngle)
            path.arcTo(innerBounds, startAngle + inactiveAngle, -inactiveAngle)
            path.close()
            paint.color = if (dark) 0xFF41F6C1.toInt()
            else 0xFF39F4BD.toInt()
            canvas.drawPath(path, paint)
            startAngle += inactiveAngle
        }

        // 3. 绘制 Wired
        if (wiredAngle > 0) {
            path.reset()
            path.arcTo(outerBounds, startAngle, wiredAngle)
            path.arcTo(innerBounds, startAngle + wiredAngle, -wiredAngle)
            path.close()
            paint.color = if (dark) 0xFF70DAFF.toInt()
            else 0xFFB1ECFF.toInt()
            canvas.drawPath(path, paint)
            startAngle += wiredAngle
        }

        // 4. 绘制 Free
        if (freeAngle > 0) {
            path.reset()
            path.arcTo(outerBounds, startAngle, freeAngle)
            path.arcTo(innerBounds, startAngle + freeAngle, -freeAngle)
            path.close()
            paint.color = if (dark) 0xFF73A5FA.toInt()
            else 0xFFB1FFF4.toInt()
            canvas.drawPath(path, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both paddings scale with the width and apply to the height too, so the ring is round
        // only in a square view. A width of 200 gives 7.2 and 46.2, so the ring is 39 thick.
        val outerPadding = w * 0.036f
        val innerPadding = w * 0.231f
        outerBounds.set(outerPadding, outerPadding, w - outerPadding, h - outerPadding)
        innerBounds.set(innerPadding, innerPadding, w - innerPadding, h - innerPadding)
    }

}
