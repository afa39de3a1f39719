package app.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import app.font.FontCache
import tech.solviria.clock.android.models.ClockTheme
import util.ViewUtils

/**
 * One digit of the digital faces, centred in its cell. The colour follows the theme the way the
 * face's texts do: dark on the light and fluorescent green themes, white on the others.
 */
class ClockNumberView(context: Context) : View(context, null, 0), ClockUiHost {

    private var num = 0
    private var uiConfig = ClockUiConfig()

    fun setNum(num: Int) {
        this.num = num
        invalidate()
    }

    fun setUiConfig(config: ClockUiConfig) {
        uiConfig = config
        invalidate()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        typeface = FontCache.loadTypeface("MDClock-Classic-Font-Regular.ttf")
        textSize = ViewUtils.dpToPxF(120)
    }

    fun setTextSize(size: Float) {
        paint.textSize = size
        invalidate()
    }

    override fun refresh() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = when (uiConfig.resolve().theme) {
            ClockTheme.FLUORESCENT_GREEN, ClockTheme.LIGHT -> -14935012
            else -> -1
        }
        canvas.drawText(num.toString(), width / 2f, height / 2f + ViewUtils.baselineOffset(paint), paint)
    }
}
