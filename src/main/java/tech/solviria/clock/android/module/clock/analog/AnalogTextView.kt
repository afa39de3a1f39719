/*
 * Draws the TextView's text itself, centred in the view, and can add an inner shadow on top.
 * onDraw paints the text into an offscreen layer. When applyInnerShadow is set, it draws a tinted
 * copy into a second layer. A blurred, offset copy then erases that tinted copy, so only a thin
 * rim of the tint stays.
 */
package tech.solviria.clock.android.module.clock.analog

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dimens.dp
import dimens.dpSize

class AnalogTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * The setter invalidates, so toggling the effect redraws at once.
     */
    var applyInnerShadow: Boolean = false
        set(value) {
            field = value
            invalidate()
        }


    /**
     * Both paints copy the TextView paint once, after the superclass constructor has run. Text
     * size or typeface set later does not reach them.
     */
    private val textPaint = Paint().apply {
        set(paint)
    }
    private val innerShadowPaint = Paint().apply {
        set(paint)
        color = Color.BLACK
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        maskFilter = BlurMaskFilter(2.dp.toFloat(), BlurMaskFilter.Blur.NORMAL)
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // Centres the glyph box vertically, and ascent is negative. With height 100, ascent -30
        // and descent 10, the baseline is 50 - (-20)/2 = 60.
        val textBaselineY = height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
        val textStartX = (width - paint.measureText(text)) / 2

        val textLayerCount = canvas.saveLayer(null, null)

        // 绘制文字
        paint.color = currentTextColor
        canvas.drawText(
            text,
            textStartX,
            textBaselineY,
            paint
        )

        canvas.restoreToCount(textLayerCount)

        // 绘制内阴影
        if (applyInnerShadow) {
            val innerShadowLayerCount = canvas.saveLayer(null, null)
            // 绘制文字
            textPaint.apply {
                this.color = 0x14000000
                canvas.drawText(
                    text,
                    textStartX,
                    textBaselineY,
                    this
                )
            }

            // DST_OUT removes the layer's tinted text wherever this blurred copy, shifted 1dp
            // right and down, has coverage.
            canvas.drawText(
                text,
                textStartX + 1.dpSize,
                textBaselineY + 1.dpSize,
                innerShadowPaint
            )

            textPaint.xfermode = null
            textPaint.maskFilter = null
            canvas.restoreToCount(innerShadowLayerCount)
        }
    }
}
