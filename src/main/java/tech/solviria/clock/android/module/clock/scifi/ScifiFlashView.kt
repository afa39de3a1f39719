/*
 * Draws a coloured band that sweeps down the view and shows only where the drawable is opaque.
 * startFlash animates progress, and each change to progress or percent redraws. onDraw places the
 * band from those two values and masks it with the scaled drawable inside an offscreen layer. The
 * drawable is never drawn plainly; it only serves as the mask.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.e_2

class ScifiFlashView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(
    context,
    attrs
) {

    private val maskPaint = Paint().apply {
        // DST_IN keeps the band only where the bitmap drawn with this paint has alpha, so the band
        // takes the image's shape.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val flashPaint = Paint()
    private var animator: ValueAnimator? = null

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var percent: Float = .2f
        set(value) {
            field = value
            invalidate()
        }

    fun setFlashColor(@ColorInt color: Int) {
        flashPaint.color = color
        invalidate()
    }

    fun startFlash(second: Boolean) {
        // A call while a flash is running is ignored rather than restarting it.
        if (animator?.isRunning == true) return
        // The evenly spaced keyframes sweep over the first two thirds of the duration, then hold
        // at 1, with the band fully below, for the last third.
        animator = ValueAnimator.ofFloat(0f, .5f, 1f, 1f).apply {
            duration = if (second) 1500 else 4000
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null,
        )
        val maskHeight = height * percent
        // For example, height 100 and percent .2 give maskHeight 20; progress 0 puts the band at
        // -20 to 0, .5 at 40 to 60, and 1 at 100 to 120.
        val top = height * progress - (1 - progress) * maskHeight
        canvas.drawRect(
            0f,
            top,
            width.toFloat(),
            top + maskHeight,
            flashPaint
        )

        drawable?.let {
            val image = when (it) {
                is BitmapDrawable -> {
                    val bitmap = it.bitmap
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                }

                else -> e_2.I(it, width, height)
            }
            canvas.drawBitmap(image, 0f, 0f, maskPaint)
        }
        canvas.restoreToCount(layer)
    }
}
