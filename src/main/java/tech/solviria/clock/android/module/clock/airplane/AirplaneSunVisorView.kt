/*
 * Draws a sun visor image that the user drags down, dimming the activity window as it lowers. The
 * offset runs from minOffset (raised, window at initialBrightness) to 0 (lowered, brightness 0).
 * Every change goes through setOffsetY, which also writes the window brightness. A drag starts
 * only inside clipRegion, which onDraw rebuilds each frame. On release the visor snaps to either
 * end when it is within autoOpenOrCloseThreshold of it. Offsets and insets are multiples of
 * height/425.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.provider.Settings
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import util.ViewUtils

class AirplaneSunVisorView(
    context: Context,
    attrs: AttributeSet?
) :
    AppCompatImageView(context, attrs) {
    val clipPath = Path()
    val clipRegion = Region()
    /**
     * Kept within minOffset..0; negative values move the drawn image up.
     */
    private var offsetY = 0f
    /**
     * Holds the touch y from the previous event, so each move applies only the distance travelled
     * since the last one.
     */
    private var dragStartY = 0f
    var cornerSize = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val autoOpenOrCloseThreshold: Float
        get() = height * 48f / 425f
    /**
     * Read once, on first use, so brightness set on the window here does not feed back into it; a
     * zero reading is treated as half brightness.
     */
    private val initialBrightness by lazy {
        val brightness =
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                .toFloat() / 255f
        if (brightness == 0f) 0.5f else brightness
    }
    /**
     * The raised position: with height 425 the image is shifted up by 376.
     */
    private val minOffset: Float
        get() = height * (-376f) / 425f
    private val activityWindow: Window
        get() = (context as Activity).window

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each resize resets the visor to raised, which also restores the window to
        // initialBrightness.
        setOffsetY(minOffset)
    }

    // Screen brightness follows the visor: fully raised keeps the initial level, fully lowered goes dark.
    private fun setOffsetY(newOffsetY: Float) {
        offsetY = newOffsetY
        val window = activityWindow
        val lp = window.attributes
        // At offset -188 with height 425, progress is 0.5, giving half of initialBrightness.
        val brightnessProgress = abs(offsetY / minOffset)
        lp.screenBrightness = brightnessProgress * initialBrightness
        window.attributes = lp
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press inside the visor shape is consumed and starts a drag; other presses go
                // to the image view's default handling.
                if (clipRegion.contains(event.x.toInt(), event.y.toInt())) {
                    dragStartY = event.y
                    return true
                }
                super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val difference = event.y - dragStartY
                // Clamping keeps the visor between its raised and lowered limits however far the
                // finger travels.
                val newOffsetY = (offsetY + difference).coerceIn(minOffset, 0f)
                if (newOffsetY != offsetY) {
                    ViewUtils.notifyOffsetChanged(this)
                }
                setOffsetY(newOffsetY)
                dragStartY = event.y
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dragStartY = 0f
                // With height 425 the threshold is 48: a release at -340 (within 48 of -376)
                // animates open, one at -30 animates closed, and one at -200 stays where it is.
                if (offsetY <= minOffset + autoOpenOrCloseThreshold) {
                    ValueAnimator.ofFloat(offsetY, minOffset)
                        .also {
                            it.duration = 300L
                            it.addUpdateListener(::onOpenAnimationUpdate)
                        }
                        .start()
                } else if (offsetY >= -autoOpenOrCloseThreshold) {
                    ValueAnimator.ofFloat(offsetY, 0f)
                        .also {
                            it.duration = 300L
                            it.addUpdateListener(::onCloseAnimationUpdate)
                        }
                        .start()
                }
                true
            }

            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    private fun onOpenAnimationUpdate(animator: ValueAnimator) {
        (animator.animatedValue as? Float)?.let {
            setOffsetY(it)
            invalidate()
        }
    }

    private fun onCloseAnimationUpdate(animator: ValueAnimator) {
        (animator.animatedValue as? Float)?.let {
            setOffsetY(it)
            invalidate()
        }
    }

    /**
     * The rounded clip is inset by 4/311 of the width on each side and by 8/425 of the height at
     * the bottom. It is rebuilt every frame so it follows size and cornerSize changes.
     */
    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        val left = 4f * width / 311f
        val top = 8f * height / 425f
        clipPath.addRoundRect(
            left,
            0f,
            width - left,
            height - top,
            cornerSize,
            cornerSize,
            Path.Direction.CW
        )
        clipRegion.setPath(clipPath, Region(0, 0, width, height))
        // The hit-test region is shifted by offsetY to match where the image is drawn, while the
        // canvas clip itself stays unshifted.
        clipRegion.translate(0, offsetY.toInt())
        canvas.clipPath(clipPath)
        // The translation is saved and restored around super.onDraw so that only the image is
        // shifted by offsetY.
        val saveCount = canvas.save()
        canvas.translate(0f, offsetY)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    companion object {
        // SunVisorUpdateListener's steps, handed on to this view's own close and open updates.
        @JvmStatic
        fun onCloseAnimationUpdate(view: AirplaneSunVisorView, animator: ValueAnimator) = view.onCloseAnimationUpdate(animator)

        @JvmStatic
        fun onOpenAnimationUpdate(view: AirplaneSunVisorView, animator: ValueAnimator) = view.onOpenAnimationUpdate(animator)
    }
}
