/*
 * Draws a circular timer progress ring. A background ring drawable is chosen from the clock style,
 * and an arc over it starts at the top and sweeps clockwise in proportion to the progress.
 * bindTimerData turns a TimerSnapshot into a fraction and an arc color, and assigning percentage
 * calls invalidate, so draw runs with the new values.
 */
package app.clock.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import util.ViewUtils
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.module.toolbox.GeneralTimerStatus
import tech.solviria.clock.android.module.toolbox.TimerSnapshot
import tech.solviria.mdclock_android.R

class RingProgressView(context: Context) : View(context, null, 0) {

    private val strokeWidth = ViewUtils.dpToPxF(3)
    /**
     * The setter invalidates on each new value. bindTimerData sets it last, after the paint color,
     * so one redraw shows both.
     */
    private var percentage = 0f
        set(value) {
            field = value;invalidate()
        }
    var ringDrawable: Drawable? = context.getDrawable(R.drawable.ic_circle_ring_flat)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RingProgressView.strokeWidth
        color = 0xFF5C86FF.toInt()
    }
    private val arcRect = RectF()

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            val style = value.resolve().style
            ringDrawable = if (style == ClockStyle.PHYSICAL) {
                context.getDrawable(R.drawable.ic_circle_ring_physical)
            } else {
                context.getDrawable(R.drawable.ic_circle_ring_flat)
            }
        }

    fun bindTimerData(data: TimerSnapshot) {
        // Ordinal 0 shows no progress. Ordinal 1 shows how far startMillis is into its current
        // minute: 90000 ms gives 30000 / 60000 = 0.5. Ordinals 2 and 3 use startMillis /
        // durationMillis, and since 0 / 0 is NaN, that case is shown as 0.
        val progress = when (data.status.ordinal) {
            0 -> 0f
            1 -> {
                // Progress within the current minute
                val currentMillis = data.startMillis % 60000L
                currentMillis.toFloat() / 60000f
            }

            2, 3 -> {
                val ratio = data.startMillis.toFloat() / data.durationMillis
                if (ratio.isNaN()) 0f else ratio
            }

            else -> throw NoWhenBranchMatchedException()
        }
        paint.color = if (data.status == GeneralTimerStatus.COUNTDOWN_BREAK) {
            0xFF7C6256.toInt()
        } else {
            0xFF5C86FF.toInt()
        }
        percentage = progress
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        ringDrawable?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side minus half the stroke keeps the stroke inside the view. For a 200
        // x 100 px view with a 9 px stroke, the radius is 50 - 4.5 = 45.5. The halving is Int
        // division, so an odd side rounds down.
        val radius = (if (width > height) height else width) / 2 - strokeWidth / 2f

        arcRect.set(
            cx - radius,
            cy - radius,
            cx + radius,
            cy + radius
        )
        // 270 degrees is the top of the circle, because canvas angles run clockwise from the 3
        // o'clock position. useCenter false draws only the arc.
        val startAngle = 270f
        val sweepAngle = 360f * percentage
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint)
    }
}
