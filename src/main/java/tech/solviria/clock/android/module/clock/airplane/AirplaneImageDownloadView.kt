/*
 * An image button that draws a white progress arc over itself and spins the arc while a download
 * runs. setState drives everything. Leaving START begins an endless 1.5 s rotation. Each non-START
 * state animates progress from its current value to that state's progress over 200 ms. Returning
 * to START cancels both animations and clears the arc. setFailed, setComplete and setDownloading
 * post their state change to the view's queue, and failure and completion also show a toast.
 * Touches scale the view down and back up without consuming the event.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import clock.flip.ui.ViewAnimatorListener
import tech.solviria.mdclock_android.R
import dimens.pxFloat

/**
 * 显示下载进度圆弧的图片视图，下载中圆弧持续旋转。
 */
class AirplaneImageDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The stroke is 2 wide with round caps; arcBounds is inset so that the stroke stays inside the
     * view.
     */
    private val arcPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2.pxFloat
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Set in onSizeChanged and empty until then.
     */
    private val arcBounds = RectF()

    private var progressAnimator: ValueAnimator? = null
    private var rotateAnimator: ValueAnimator? = null

    /**
     * draw treats this as a percentage of a full circle.
     */
    private var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The arc's start angle in degrees, moved forward by rotateAnimator.
     */
    private var rotateDegree: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Starts at ProgressValue.START. setState reads it before overwriting it to decide whether to
     * start spinning.
     */
    var state: ProgressState = ProgressValue.START
        private set

    /**
     * 切换下载状态，并播放对应的进度与旋转动画。
     */
    fun setState(newState: ProgressState) {
        com.bumptech.glide.c_2.t("update state from $state to $newState")
        if (newState == ProgressValue.START) {
            // 回到初始状态时停止所有动画
            progressAnimator?.cancel()
            rotateAnimator?.cancel()
            rotateAnimator = null
            progress = 0f
        } else {
            // The spin starts only on the way out of START, so moving between two non-START states
            // keeps the rotation that is already running.
            if (state == ProgressValue.START) {
                rotateAnimator?.cancel()
                // 开始旋转动画
                rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
                    duration = 1500
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { rotateDegree = it.animatedValue as Float }
                    start()
                }
            }
            // 添加一个进度变化动画
            progressAnimator = ValueAnimator.ofFloat(progress, newState.progress).apply {
                duration = 200
                addListener(ViewAnimatorListener(1, this@AirplaneImageDownloadView, newState))
                addUpdateListener { progress = it.animatedValue as Float }
                start()
            }
        }
        // This is assigned after the animators, so the START check above saw the previous state.
        state = newState
    }

    fun setFailed() {
        // Posting moves the toast and the state change onto the view's UI thread, whichever thread
        // called this.
        post {
            Toast.makeText(context, R.string.airplane_download_failed, Toast.LENGTH_LONG).show()
            setState(ProgressValue.START)
        }
    }

    fun setComplete() {
        post {
            Toast.makeText(context, R.string.airplane_download_succeed, Toast.LENGTH_LONG).show()
            setState(DownloadingState())
        }
    }

    fun setDownloading() {
        post {
            setState(ProgressValue.QUARTER)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Nothing is drawn at 0. Otherwise the sweep is progress / 100 × 360, so 50 sweeps 180°
        // starting from rotateDegree.
        if (progress > 0) {
            canvas.drawArc(
                arcBounds, rotateDegree, progress / 100f * 360f,
                false, arcPaint,
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half of the 2-wide stroke lies outside the path. The insets of 1 on the top and left and
        // 2 on the right and bottom keep it inside the view.
        arcBounds.set(
            1.pxFloat,
            1.pxFloat,
            w.toFloat() - 2.pxFloat,
            h.toFloat() - 2.pxFloat,
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // actionMasked drops the pointer-index bits, and a null event matches no branch.
        when (event?.actionMasked) {
            // Both scale animations start from the current scaleX and scaleY. They are view
            // Animations, so they change only how the view is drawn, not its scale properties or
            // its touch area.
            MotionEvent.ACTION_DOWN -> {
                // 按下时缩小
                val scaleAnim = ScaleAnimation(
                    scaleX, 0.9f, scaleY, 0.9f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 100
                    fillAfter = true // 保持缩小后的状态
                }
                startAnimation(scaleAnim)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // 恢复原始大小
                val inverseScaleAnim = ScaleAnimation(
                    scaleX, 1f, scaleY, 1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 100
                    fillAfter = true
                }
                startAnimation(inverseScaleAnim)
            }
        }
        // The result from super is returned, so normal click handling still runs after the press
        // feedback.
        return super.onTouchEvent(event)
    }

    companion object {
        // AirplaneSunUpdateListener's steps: the spin and the progress arc follow the animated value.
        @JvmStatic
        fun onRotateUpdate(view: AirplaneImageDownloadView, animator: ValueAnimator) {
            view.rotateDegree = animator.animatedValue as Float
        }

        @JvmStatic
        fun onProgressUpdate(view: AirplaneImageDownloadView, animator: ValueAnimator) {
            view.progress = animator.animatedValue as Float
        }
    }
}
