/*
 * Clips the image to a path rebuilt each frame from fadingDirection, the view size, maxRadius and
 * an animated progress value. Only onDraw is clipped, so a background drawn by View.draw stays
 * unclipped.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.d_2
import resutils.checkAttribute
import tech.solviria.mdclock_android.R
import kotlin.math.sqrt

class ScifiFadableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private var progress = 0f

    fun onProgressUpdate(updater: ValueAnimator) {
        // The animator must produce Float values; any other type throws ClassCastException.
        progress = updater.getAnimatedValue() as Float
        invalidate()
    }

    private val clipPath = Path()

    val fadingDirection: Int

    /**
     * Stays 0 until the first size change, and is then reset on every resize. A value set from
     * outside lasts only until the next size change.
     */
    var maxRadius: Float = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScifiFadable)
        a.checkAttribute(R.styleable.ScifiFadable_fadingDirection)
        fadingDirection = a.getInt(R.styleable.ScifiFadable_fadingDirection, 0)

        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Rebuild the clip path for the current fade progress
        d_2.g(
            clipPath,
            fadingDirection,
            width,
            height,
            maxRadius,
            progress
        )
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The view's diagonal, which reaches every corner from any other corner. For example,
        // 300×400 gives 500.
        maxRadius = sqrt(w.toFloat() * w + h.toFloat() * h)
    }
}
