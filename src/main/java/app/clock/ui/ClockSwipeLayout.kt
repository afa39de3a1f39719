/*
 * Lets the user swipe between clock themes. Touches go through a GestureDetector to a
 * SwipeGestureListener, which reports phases to handleGesture. On BEGAN, a clock for the adjacent
 * theme is placed beneath the current one. On CHANGED, the current clock is clipped so the new one
 * shows through. When the finger lifts, dispatchTouchEvent animates the clip fully open or shut.
 * Any touch also shows the controls, slides the grandparent back and restarts a 5 second hide
 * timer.
 */
package app.clock.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.clock.model.ClockUiConfig
import app.font.AnalyticsEvent
import tech.solviria.clock.android.module.clock.UIGestureParam
import tech.solviria.clock.android.module.main.ClockProvider

class ClockSwipeLayout(context: Context) : FrameLayout(context), GestureTarget {

    /**
     * Exposed as a plain field so ClipBoundsUpdater can change its edges in place. It is the same
     * Rect that CHANGED fills, so the lift animation starts where the finger stopped.
     */
    @JvmField
    val clipRect = Rect()

    /**
     * Makes this layout the callback target, so gesture phases arrive at handleGesture carrying
     * this shared GestureParams object.
     */
    private val gestureTracker = SwipeGestureListener().apply {
        gestureParams = GestureParams()
        listener = this@ClockSwipeLayout
    }

    private val hideDelayMillis = 5000L
    private val gestureDetector = GestureDetector(context, gestureTracker)
    private val handler = Handler()
    var clipAnimator: ValueAnimator? = null
    private var slideAnimator: ObjectAnimator? = null
    private var pendingClock: ClockContainer? = null

    lateinit var clockView: ClockContainer
    var clockChange: ClockChangeListener? = null
    var clockCreate: ClockProvider? = null
    var verticalTranslateValue = 0f 

    var lockScreenDisplay = false
        set(value) {
            field = value
            clockView.clockView.setLockScreenDisplay(value)
        }

    private val hideButtonsTask =
        Runnable { clockView.clockView.setControlsVisible(false, true) }


    // Wraps around at both ends of the supported theme list.
    private fun findAdjacentTheme(orientation: UIGestureParam.Orientation): ClockUiConfig {
        // When the current theme is absent, indexOfFirst gives -1: RIGHT_LEFT then yields the
        // first theme, and the other direction (-2) yields the last. An empty list makes first()
        // or last() throw. Example: with three themes and the current index at 2, RIGHT_LEFT
        // computes 3, which is past 2, so the first theme is returned.
        with(clockView.clockView) {
            val allThemes = supportThemes
            val currentIndex = allThemes.indexOfFirst { it.theme == uiConfig.theme }
            return if (orientation == UIGestureParam.Orientation.RIGHT_LEFT) {
                val nextIndex = currentIndex + 1
                if (nextIndex > allThemes.size - 1) {
                    allThemes.first()
                } else {
                    allThemes[nextIndex]
                }
            } else {
                val preIndex = currentIndex - 1
                if (preIndex < 0) {
                    allThemes.last()
                } else {
                    allThemes[preIndex]
                }
            }
        }
    }

    fun scheduleHideButtons() {
        Log.d("MD-CLOCK", "pendingHideClockButtons")
        // Cancelling first keeps only one hide pending, so each call restarts the full 5000 ms
        // countdown.
        handler.removeCallbacks(hideButtonsTask)
        handler.postDelayed(hideButtonsTask, hideDelayMillis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(hideButtonsTask)
        clockView.clockView.setControlsVisible(true, false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On the lock screen, default handling applies. Otherwise every event is consumed, so the
        // detector receives the rest of the gesture.
        if (lockScreenDisplay) return super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    fun isShifted(): Boolean {
        // Returns true when the grandparent is missing or its translationY is not 0. For example,
        // 0f gives false and -120f gives true.
        val animatedParent = (parent?.parent as? View)
        val translationY = animatedParent?.translationY
        return !(translationY != null && translationY == 0f)
    }

    fun slideIn() {
        val animatedParent = (parent.parent as View)
        // Does nothing while a slide is running or when already in place. The animation always
        // starts from verticalTranslateValue, not from the current translationY.
        if (slideAnimator?.isRunning == true) return
        if (animatedParent.translationY == 0f) return
        val animator = ObjectAnimator.ofFloat(
            animatedParent,
            "translationY",
            verticalTranslateValue,
            0f
        )
        slideAnimator = animator
        slideAnimator?.start()
    }

    fun slideOut() {
        val animatedParent = (parent!!.parent as View)
        if (slideAnimator?.isRunning == true) return
        if (animatedParent.translationY < 0f) return
        val animator = ObjectAnimator.ofFloat(
            animatedParent,
            "translationY",
            0f,
            verticalTranslateValue
        )
        slideAnimator = animator
        slideAnimator?.start()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (lockScreenDisplay) return super.dispatchTouchEvent(event)
        // Any touch first brings the controls back and slides the view back into place.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(hideButtonsTask)
            clockView.clockView.setControlsVisible(true, true)
            if (isShifted()) {
                slideIn()
            }
        }
        event?.action
        if (event?.action == MotionEvent.ACTION_UP) {
            // A nonzero accumulated scroll marks this lift as the end of a swipe. The gesture
            // state is reset before the snap animation so the next touch starts fresh, except
            // while an earlier snap is still running.
            if (gestureTracker.accumulatedScroll != 0f) {
                if (clipAnimator == null || !clipAnimator!!.isRunning) {
                    gestureTracker.gestureParams.orientation = UIGestureParam.Orientation.UNKNOWN
                    gestureTracker.gestureParams.state = UIGestureParam.State.UNKNOWN
                    gestureTracker.gestureParams.distance = 0f
                    gestureTracker.gestureParams.started = false
                    gestureTracker.accumulatedScroll = 0f
                    // The current clock snaps back only when more than 90% of it stays visible.
                    // Example: with width 1000, left 50 and right 1000 give a visible width of
                    // 950, which is above 900, so left animates 50 to 0. With left 300, the
                    // visible width is 700, so left goes to 1000.
                    val threshold = (width * 0.9f)
                    if (clipRect.left > 0) {
                        clipAnimator = ValueAnimator.ofFloat(
                            clipRect.left.toFloat(),
                            if (clipRect.width() > threshold) 0f else width.toFloat()
                        )
                        clipAnimator?.addUpdateListener(ClipBoundsUpdater(this, 0))
                    } else {
                        clipAnimator = ValueAnimator.ofFloat(
                            clipRect.right.toFloat(),
                            if (clipRect.width() > threshold) width.toFloat() else 0f
                        )
                        clipAnimator?.addUpdateListener(ClipBoundsUpdater(this, 1))
                    }
                    clipAnimator?.let {
                        // The duration scales with the visible part: width 1000 and visible width
                        // 950 give 950 * 600 / 1000 = 570 ms.
                        it.duration =
                            (clipRect.width() * 600 * 1f / width).toLong().coerceAtLeast(0)
                        it.addListener(GestureAnimationListener(this, 0))
                        it.start()
                    }
                }
                scheduleHideButtons()
                // Skipping super keeps child views from receiving this lift.
                return false
            }
            scheduleHideButtons()
        }

        return super.dispatchTouchEvent(event)
    }

    override fun handleGesture(param: GestureParams) { 

        when (param.state) {
            UIGestureParam.State.BEGAN -> {
                Log.d("MD-CLOCK", "began")
                handler.removeCallbacks(hideButtonsTask)
                clockView.clockView.setControlsVisible(true, false)
                // Nothing is prepared without a ClockProvider. If the adjacent config equals the
                // current one, as with a single theme, pendingClock is cleared.
                clockCreate?.let {
                    val destTheme = findAdjacentTheme(param.orientation)
                    if (destTheme == clockView.clockView.uiConfig) {
                        pendingClock = null
                    } else {
                        // The new clock is inserted at index 0, under the current one, so clipping
                        // the top child reveals it. Its theme selector is set to the destination,
                        // and a select_clock_theme event records the clock type and theme
                        // identity.
                        it.createView(context, destTheme).let {
                            it.clockView.clockBottomRef?.binding?.themeSelector?.uiConfig = destTheme
                            it.clockView.clockBottomRef?.binding?.themeSelector?.selectedTheme = destTheme.theme
                            com.bumptech.glide.d_2.E(
                                AnalyticsEvent(
                                    "select_clock_theme",
                                    mapOf(
                                        "clock" to it.clockView.type.value,
                                        "theme" to destTheme.theme.identity
                                    )
                                )
                            )
                            pendingClock = it
                            addView(it, 0)
                        }
                    }
                }
            }

            UIGestureParam.State.CHANGED -> {
                val destTheme = findAdjacentTheme(param.orientation)
                if (destTheme != clockView.clockView.uiConfig) {
                    // checkBounds aliases clipRect. Negative distances clip from the left: with
                    // width 1000, distance -200 gives (200, 0, 1000, h) and distance 200 gives (0,
                    // 0, 800, h). The top child is the current clockView.
                    val checkBounds = clipRect
                    if (param.distance < 0) {
                        checkBounds.set(
                            (-param.distance).toInt(),
                            0,
                            clockView.width,
                            clockView.height
                        )
                    } else {
                        checkBounds.set(
                            0,
                            0,
                            (clockView.width - param.distance).toInt(),
                            clockView.height
                        )
                    }
                    getChildAt(childCount - 1).setClipBounds(checkBounds)
                }
            }

            UIGestureParam.State.ENDED -> {
                Log.d("MD-CLOCK", "end")
                pendingClock?.let {
                    // The pending clock replaces the current one: it is moved to the front, the
                    // old container is removed and clockView is reassigned, then the listener gets
                    // the new theme.
                    it.bringToFront()
                    removeView(clockView)
                    clockView = it
                    clockChange?.let { listener ->
                        listener.onSwitchToClockApply(
                            it.clockView.uiConfig.theme
                        )
                    }
                }
            }

            UIGestureParam.State.CANCELLED -> {
                // Removes the prepared clock and reports the theme that stays active.
                pendingClock?.let {
                    removeView(it)
                }
                clockChange?.let {
                    it.onSwitchToClockCancel(
                        clockView.clockView.uiConfig.theme
                    )
                }
            }

            else -> {}
        }
    }


}
