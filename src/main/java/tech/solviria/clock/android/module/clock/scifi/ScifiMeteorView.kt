/*
 * Draws a thin meteor streak and launches it from a random row of its ConstraintLayout parent.
 * startMeteor sets the top margin and width, then starts a delayed ValueAnimator whose updates go
 * to a MeteorUpdateListener. onDraw paints a trail whose length and opacity follow progress, plus
 * a fixed opaque head.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.roundToInt
import kotlin.random.Random

import mc.MeteorUpdateListener

import util.ViewUtils

class ScifiMeteorView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs
) {

    private val trailLength = ViewUtils.dpToPxInt(32)
    private val paint = Paint()

    var darkTheme = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The setter does not invalidate, so a new value shows only at the next redraw.
     */
    var progress = 1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = if (darkTheme) 0xFF262D60.toInt() else 0xFFD7D5FF.toInt()
        // For example, progress 0.5 gives alpha 128 and half the trail length.
        paint.alpha = (255 * progress).roundToInt()
        canvas.drawRect(
            0f,
            0f,
            trailLength * progress,
            ViewUtils.dpToPxF(1),
            paint
        )
        paint.alpha = 255
        paint.color = if (darkTheme) 0xFF3E937E.toInt() else 0xFFB4EDFF.toInt()
        canvas.drawRect(
            0f,
            0f,
            ViewUtils.dpToPxF(8),
            ViewUtils.dpToPxF(1),
            paint
        )
    }

    fun startMeteor(parent: ConstraintLayout, rowPosition: Int) {
        if (!isAttachedToWindow) return

        translationX = 0f

        val viewTotalHeight = ViewUtils.dpToPxInt(4)
        // Splits the parent into rows of dpToPxInt(4) pixels, and rowPosition picks a third of
        // them. With 12-pixel rows, height 600 gives 50 rows and safeHeight 16; row 1 with offset
        // 5 gives targetY 21 and a top margin of 252.
        val cellHeight = parent.height / viewTotalHeight
        val safeHeight = cellHeight / 3
        // nextInt throws when safeHeight is zero, which happens when the parent has fewer than
        // three rows.
        val rowOffset = Random.nextInt(safeHeight)

        val targetY = rowPosition * safeHeight + rowOffset
        val posYInActualPx = targetY * ViewUtils.dpToPxInt(4)

        val meteorLen = Random.nextInt(ViewUtils.dpToPxInt(32), ViewUtils.dpToPxInt(70))
        val lp = (layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = posYInActualPx
            width = meteorLen
            height = ViewUtils.dpToPxInt(1)
        }
        layoutParams = lp

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = Random.nextLong(500, 1300)
            startDelay = Random.nextLong(1000)
            interpolator = LinearInterpolator()

            addUpdateListener(MeteorUpdateListener(
                this@ScifiMeteorView,
                parent,
                meteorLen
            ))

            start()
        }
    }
}
