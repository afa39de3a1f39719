/*
 * Draws an integer centred in the view, twice: first in a back font, then in a front font layered
 * over it, with colours picked by the resolved theme. Setting num, textSize or uiConfig
 * invalidates the view so onDraw repaints. onSizeChanged keeps the drawing rectangle matched to
 * the view bounds, which drawNumber needs to find the centre.
 */
package clock.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import app.font.FontCache
import util.ViewUtils

class NumberView(
    context: Context
) : View(context, null, 0), ClockUiHost {

    var num = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The setter writes straight into paint and replaces the 120dp size from init. The field
     * itself stays 0 until it is first assigned.
     */
    var textSize = 0f
        set(value) {
            field = value
            paint.textSize = value
            invalidate()
        }

    /**
     * Stays all zeros until onSizeChanged runs, so a draw before the first size change centres the
     * text on the origin.
     */
    private val rectF = RectF()
    private val paint = Paint()

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            invalidate()
        }

    private val backFont = FontCache.loadTypeface("iconfont-8bit-back-Regular.ttf")
    private val frontFont = FontCache.loadTypeface("iconfont-8bit-front-Regular.ttf")

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.textSize = ViewUtils.dp(120).toFloat()
        textAlignment = TEXT_ALIGNMENT_CENTER
        paint.textAlign = Paint.Align.CENTER
    }

    override fun refresh() {
        invalidate()
    }

    private fun drawNumber(canvas: Canvas?) {
        canvas ?: return
        // Negative values keep their sign, so -5 is drawn as "-5".
        val number = num.toString()
        // Paint.Align.CENTER from init makes centerX the horizontal middle of the string. For y,
        // ViewUtils.baselineOffset(paint) is added to the rectangle's vertical centre.
        canvas.drawText(
            number,
            rectF.centerX(),
            rectF.centerY() + ViewUtils.baselineOffset(paint),
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val resolvedTheme = uiConfig.resolve().theme

        // ordinal 1 is the light theme
        when (resolvedTheme.ordinal) {
            // Both passes draw at the same spot, so the front glyphs land on top of the back
            // glyphs. The light theme uses two dark greys, and every other theme uses off-white
            // under white.
            1 -> {
                paint.typeface = backFont
                paint.color = 0xFF333333.toInt()
                drawNumber(canvas)
                paint.typeface = frontFont
                paint.color = 0xFF262626.toInt()
                drawNumber(canvas)
            }

            else -> {
                paint.typeface = backFont
                paint.color = 0xFFF2F2F2.toInt()
                drawNumber(canvas)
                paint.typeface = frontFont
                paint.color = 0xFFFFFFFF.toInt()
                drawNumber(canvas)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
    }

}
