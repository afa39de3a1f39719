/*
 * Hides its content behind a rectangular cut that opens from the center. setProgress turns a value
 * from 0 to 1 into progressRect and sets clipPath to the whole view minus that rectangle. draw and
 * dispatchDraw both clip to clipPath, so the background and the children vanish inside the cut.
 * animateOut drives progress to 1 and animateIn drives it to 0, each starting from the current
 * value.
 */
package tech.solviria.clock.android.module.clock.renmerel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dimens.dp

class RenmerelPowerOffScreenLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var progress = 0f

    private val bounds = Rect()
    private val progressRect = RectF()
    private val fullPath = Path()
    private val progressPath = Path()
    private val clipPath = Path()

    private val inset = 4.dp

    private fun setProgress(value: Float) {
        progress = value
        val rect = progressRect
        // Up to 0.56, a horizontal strip grows from the center point to full width and inset
        // height. With a width of 1000 at value 0.28, t is 0.5, so the strip spans 250 to 750 at
        // half the inset.
        if (value <= 0.56f) {
            val t = value / 0.56f
            val h = inset
            rect.set(
                bounds.width() / 2f * (1 - t),
                bounds.height() / 2f - h / 2f * t,
                bounds.width() - (bounds).width() / 2f * (1 - t),
                bounds.height() / 2f + h / 2f * t
            )
        } else {
            // Past 0.56, the full-width strip grows vertically from inset height to the whole
            // view. At 1 the clip is empty and nothing draws.
            val t = (value - 0.56f) / 0.44f
            rect.set(
                0f,
                (bounds.height() - inset) / 2f * (1 - t),
                bounds.width().toFloat(),
                bounds.height() - (bounds.height() - inset) / 2f * (1 - t)
            )
        }
        progressPath.reset()
        progressPath.addRect(progressRect, Path.Direction.CW)
        clipPath.reset()
        clipPath.addPath(fullPath)
        // At progress 0, progressRect has no area, so nothing is cut and all content shows.
        clipPath.op(progressPath, Path.Op.DIFFERENCE)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        @Suppress("DEPRECATION")
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        @Suppress("DEPRECATION")
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    /**
     * The path follows the new size, and the clip is recomputed for the current progress.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0, 0, w, h)
        fullPath.reset()
        fullPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        setProgress(progress)
    }

    fun animateOut(animate: Boolean) {
        if (animate) {
            ValueAnimator.ofFloat(progress, 1f).apply {
                duration = 600
                addUpdateListener { setProgress(it.animatedValue as Float) }
                start()
            }
        } else {
            setProgress(1f)
        }
    }

    fun animateIn(animate: Boolean) {
        if (animate) {
            ValueAnimator.ofFloat(progress, 0f).apply {
                duration = 800
                addUpdateListener { setProgress(it.animatedValue as Float) }
                start()
            }
        } else {
            setProgress(0f)
        }
    }

    private companion object {
        private const val DEFAULT_STATE = 0
    }
}
