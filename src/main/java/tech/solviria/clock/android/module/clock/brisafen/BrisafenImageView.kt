package tech.solviria.clock.android.module.clock.brisafen

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import app.clock.model.ClockUiConfig
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

/**
 * A part of the brisafen face that lights up: its "off" image with the "on" image laid over it, the
 * on image's opacity following [progress] (0 unlit, 1 fully lit). The layout gives one on/off pair
 * for the dark theme and one for the light theme.
 */
open class BrisafenImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val srcOnDark: Int
    private val srcOffDark: Int
    private val srcOnLight: Int
    private val srcOffLight: Int

    private var onImageRes = 0
    private var offImageRes = 0
    private var onImage: Drawable? = null
    private var fadeAnimator: ValueAnimator? = null

    var progress: Float = 0f
        set(value) {
            field = value
            onImage?.alpha = MathUtils.roundToInt(255f * value)
            invalidate()
        }

    /**
     * True when the current theme gives this part one image for both states (the light theme's
     * turntables and time panel), so there is nothing to light up.
     */
    val isStatic: Boolean
        get() = onImageRes == offImageRes

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BrisafenImageView, 0, 0).apply {
            try {
                srcOnDark = getResourceIdOrThrow(R.styleable.BrisafenImageView_srcOnDark)
                srcOffDark = getResourceIdOrThrow(R.styleable.BrisafenImageView_srcOffDark)
                srcOnLight = getResourceIdOrThrow(R.styleable.BrisafenImageView_srcOnLight)
                srcOffLight = getResourceIdOrThrow(R.styleable.BrisafenImageView_srcOffLight)
            } finally {
                recycle()
            }
        }
        updateImagesForTheme(ClockUiConfig())
    }

    /** Shows the dark or light pair for the config's resolved theme, keeping the progress. */
    fun updateImagesForTheme(uiConfig: ClockUiConfig) {
        val dark = uiConfig.dynamicColorScheme().theme == ClockTheme.DARK
        onImageRes = if (dark) srcOnDark else srcOnLight
        offImageRes = if (dark) srcOffDark else srcOffLight
        val on = ContextCompat.getDrawable(context, onImageRes)!!.mutate()
        onImage = on
        setImageDrawable(LayerDrawable(arrayOf(ContextCompat.getDrawable(context, offImageRes)!!, on)))
        progress = progress
    }

    /** Lights up from the current progress over [FADE_DURATION]. */
    fun fadeIn() = fadeTo(1f)

    /** Goes dark from the current progress over [FADE_DURATION]. */
    fun fadeOut() = fadeTo(0f)

    private fun fadeTo(target: Float) {
        fadeAnimator?.cancel()
        fadeAnimator = ValueAnimator.ofFloat(progress, target).apply {
            duration = FADE_DURATION
            addUpdateListener { progress = it.animatedValue as Float }
            start()
        }
    }

    companion object {
        /** The light's power-on flicker lasts as long, so the parts settle together. */
        const val FADE_DURATION = 470L
    }
}
