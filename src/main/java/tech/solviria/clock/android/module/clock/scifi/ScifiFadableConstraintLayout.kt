/*
 * Clips the layout and its children to a path rebuilt from fadingDirection, the view size and an
 * animated progress value, so content is revealed or hidden as progress changes. Progress must
 * arrive through onProgressUpdate from a ValueAnimator producing Float values.
 */
package tech.solviria.clock.android.module.clock.scifi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.d_2
import resutils.checkAttribute
import tech.solviria.mdclock_android.R

class ScifiFadableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private var progress = 0f

    fun onProgressUpdate(updater: ValueAnimator) {
        // A non-Float animated value throws ClassCastException here.
        progress = updater.getAnimatedValue() as Float
        invalidate()
    }

    val clipPath = Path()

    val fadingDirection: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScifiFadable)
        a.checkAttribute(R.styleable.ScifiFadable_fadingDirection)
        // The attribute is read as an int with 0 as the fallback, after checkAttribute has been
        // called on it.
        fadingDirection = a.getInt(R.styleable.ScifiFadable_fadingDirection, 0)

        a.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Rebuild the clip path for the current fade progress
        d_2.g(clipPath, fadingDirection, width, height, 0f, progress)
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    /**
     * View.draw itself calls dispatchDraw, so a full draw rebuilds the path twice. This override
     * also clips the background, which dispatchDraw alone does not.
     */
    override fun draw(canvas: Canvas) {
        d_2.g(clipPath, fadingDirection, width, height, 0f, progress)
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }
}
