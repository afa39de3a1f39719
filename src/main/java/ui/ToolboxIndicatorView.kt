/*
 * update stores the latest TimerSnapshot and hides the view through alpha while the timer is idle.
 * onDraw turns the snapshot into an arc and schedules its own next frame. uiConfig only chooses
 * the stroke color.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.toolbox.GeneralTimerStatus
import tech.solviria.clock.android.module.toolbox.TimerSnapshot
import dimens.pxFloat

/**
 * Running-timer indicator over the toolbox button and in the toolbox capsule: a ring that shows
 * while a timer runs, filled by the share of a countdown that has passed (a count-up timer shows a
 * full ring). Hidden while the timer is idle.
 */
class ToolboxIndicatorView(context: Context) : View(context) {

    /**
     * A property initializer sets the backing field without running the setter, so paint, declared
     * below, is not touched before it exists.
     */
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            // Only the physical style on the light theme takes the dark stroke; every other
            // combination draws white.
            val dark = value.resolve().style == ClockStyle.PHYSICAL && value.resolve().theme == ClockTheme.LIGHT
            paint.color = if (dark) 0xFF1C1C1C.toInt() else 0xFFFFFFFF.toInt()
            invalidate()
        }

    private var snapshot: TimerSnapshot? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.pxFloat
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFFFFFF.toInt()
    }
    private val oval = RectF()

    fun update(state: TimerSnapshot) {
        snapshot = state
        alpha = if (state.status == GeneralTimerStatus.IDLE) 0f else 1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val state = snapshot ?: return
        if (state.status == GeneralTimerStatus.IDLE) return
        // The stroke straddles the oval's edge, so an inset of one stroke width keeps the ring
        // inside the view.
        val inset = paint.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        // A duration of zero or less draws a full ring, which keeps the division below from
        // dividing by zero.
        val sweep = if (state.status == GeneralTimerStatus.ADDTIME || state.durationMillis <= 0L) {
            360f
        } else {
            // For a 60000 ms countdown started 15000 ms ago, passed is 15000 and the arc is 90°. A
            // clock before startMillis clamps passed to 0, and one past the end clamps it to a
            // full 360°.
            val passed = (System.currentTimeMillis() - state.startMillis).coerceIn(0L, state.durationMillis)
            360f * passed / state.durationMillis
        }
        // Starting at -90° puts the arc's start at twelve o'clock, sweeping clockwise.
        canvas.drawArc(oval, -90f, sweep, false, paint)
        // A running timer redraws once a second so the ring follows it.
        postInvalidateDelayed(1000L)
    }
}
