/*
 * Cross-fades two stacked images, an off image under an on image, driven by one progress value
 * from 0 to 1. setProgress is the only place that writes both alphas. animateAlpha, stop and the
 * companion hooks all feed it animated values. The NeonPlayer calls setTime and setDuration fade
 * out and in, each starting from the current progress.
 */
package tech.solviria.clock.android.module.clock.neon

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.getResourceIdOrThrow
import tech.solviria.mdclock_android.R

class NeonImageView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    NeonPlayer {
    private val offImage = ImageView(context)
    private val onImage = ImageView(context)
    /**
     * 1 means fully on. The JVM setter name avoids a clash with the private setProgress(Float).
     * Assigning progress directly changes no alpha.
     */
    @set:JvmName("assignProgress") var progress = 1.0f

    init {
        val offOffsetX: Int
        val offOffsetY: Int
        context.theme.obtainStyledAttributes(attrs, R.styleable.NeonImageView, 0, 0).apply {
            try {
                // getResourceIdOrThrow makes srcOff and srcOn required. The offsets default to 0
                // px.
                offImage.setImageResource(getResourceIdOrThrow(R.styleable.NeonImageView_srcOff))
                onImage.setImageResource(getResourceIdOrThrow(R.styleable.NeonImageView_srcOn))
                offOffsetX = getDimensionPixelSize(R.styleable.NeonImageView_offOffsetX, 0)
                offOffsetY = getDimensionPixelSize(R.styleable.NeonImageView_offOffsetY, 0)
            } finally {
                recycle()
            }
        }
        addView(
            offImage,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        // Added second, so it draws above the off image.
        addView(
            onImage,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        (offImage.layoutParams as FrameLayout.LayoutParams).run {
            leftMargin = offOffsetX
            topMargin = offOffsetY
            gravity = Gravity.TOP or Gravity.LEFT
            offImage.layoutParams = this
        }
        (onImage.layoutParams as FrameLayout.LayoutParams).run {
            gravity = Gravity.TOP or Gravity.LEFT
            onImage.layoutParams = this
        }

        onImage.alpha = progress
        // The off image peaks at 0.3. Progress 0.5 gives on 0.5 and off 0.15; progress 0 gives on
        // 0 and off 0.3.
        offImage.alpha = (1 - progress) * 0.3f
    }

    private fun setProgress(value: Float) {
        progress = value
        onImage.alpha = value
        offImage.alpha = (1 - progress) * 0.3f
    }

    fun animateAlpha(
        visible: Boolean,
        duration: Long,
    ) {
        // Starts from the current progress, so a new fade picks up from the alpha already shown.
        ValueAnimator.ofFloat(progress, if (visible) 1.0f else 0.0f).apply {
            this.duration = duration
            addUpdateListener { this@NeonImageView.setProgress(it.animatedValue as Float) }
            start()
        }
    }

    override fun stop() {
        // The keyframes make a 300 ms flicker: up to fully on, down to off, then back on. It
        // always ends at progress 1.
        ValueAnimator.ofFloat(progress, 1.0f, 0.0f, 1.0f).apply {
            this.duration = 300L
            addUpdateListener { this@NeonImageView.setProgress(it.animatedValue as Float) }
            start()
        }
    }

    override fun setTime(duration: Long) {
        animateAlpha(false, duration)
    }

    override fun setDuration(duration: Long) {
        animateAlpha(true, duration)
    }

    companion object {
        // NeonImageUpdateListener's steps: a fade in and a fade out both follow the animated value.
        @JvmStatic
        fun onFadeInUpdate(view: NeonImageView, animator: ValueAnimator) = view.setProgress(animator.animatedValue as Float)

        @JvmStatic
        fun onFadeOutUpdate(view: NeonImageView, animator: ValueAnimator) = view.setProgress(animator.animatedValue as Float)
    }
}
