/*
 * Draws a pie-wedge progress sweep filled with a vertical two-color gradient, then masks it with
 * the view's own drawable. The drawable is composited in DST_ATOP mode inside an offscreen layer.
 * The result keeps only pixels covered by the drawable: the gradient shows where the wedge was
 * drawn, and the drawable's own color shows elsewhere. The gradient depends on height and theme,
 * so it is rebuilt on resize and theme change.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.e_2

internal class ScifiClockProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private var dark = false

    /**
     * Sweep in degrees. Setting it redraws the view.
     */
    var angle: Float = 0f
        private set(value) {
            field = value
            invalidate()
        }

    private val progressPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val maskPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }

    fun updateAngle(angle: Float) {
        this.angle = angle
    }

    fun updateGradient() {
        progressPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            if (dark) 0xFF41F6C1.toInt() else 0xFFB1ECFF.toInt(),
            if (dark) 0xFF70DAFF.toInt() else 0xFF39F4BD.toInt(),
            Shader.TileMode.CLAMP,
        )
    }

    fun applyDark(dark: Boolean) {
        this.dark = dark
        updateGradient()
        invalidate()
    }

    /**
     * super.onDraw is not called, so the drawable appears only through the mask step below.
     */
    override fun onDraw(canvas: Canvas) {
        // The layer makes DST_ATOP combine the drawable with the wedge alone, not with whatever
        // the parent drew underneath.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        // Android starts angles at 3 o'clock and runs clockwise, so 270 begins at 12 o'clock.
        // useCenter=true makes a wedge; 90 fills the top-right quarter.
        canvas.drawArc(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            270f,
            angle,
            true,
            progressPaint
        )

        val drawable = drawable
        if (drawable != null) {
            val bitmap = if (drawable is BitmapDrawable) {
                // The bitmap is scaled to the view size on every draw so the mask lines up with
                // the arc bounds.
                Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            } else {
                e_2.I(drawable, width, height)
            }
            canvas.drawBitmap(bitmap, 0f, 0f, maskPaint)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }
}
