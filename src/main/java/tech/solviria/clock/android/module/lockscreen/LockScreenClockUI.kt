/*
 * Shows the last session's clock over the lock screen. onCreate reads the saved clock type and
 * theme from ClockSettings, applies window flags and inflates the clock into clockRootContainer.
 * It then posts a ClockRefreshTask one second later and registers timeReceiver, which onDestroy
 * unregisters. Touch handling lets a long swipe fade the content out and close the activity, while
 * a short one fades it back in.
 */
package tech.solviria.clock.android.module.lockscreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import clocksettings.ClockSettings
import app.clock.ui.AirplaneViewerUtils
import kotlin.math.sqrt
import tasks.ClockRefreshTask
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.main.ClockRegistry
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.utils.TimeChangeReceiver
import viewbinding.ToolbarBinding

class LockScreenClockUI : AppCompatActivity() {
    private lateinit var binding: ToolbarBinding
    private val timeReceiver = TimeChangeReceiver()
    private var swipeDistance = 0f
    private var touchStartX = 0f
    private var touchStartY = 0f

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(DEFAULT_FLAG, DEFAULT_FLAG)
        )

        val clockName = ClockSettings.getStringPref(ClockSettings.lastSessionClock, true)
        // Unknown or missing saved names fall back to FLIP here and to SYSTEM for the theme.
        val clock = ClockType.entries.find { it.value == clockName } ?: ClockType.FLIP
        val currentThemeRawValue =
            ClockSettings.getStringPref(ClockSettings.lastSessionClockTheme, true)
        val currentTheme: ClockTheme =
            ClockTheme.entries.find { it.identity == currentThemeRawValue }
                ?: ClockTheme.SYSTEM

        // The screen is kept on and turned on only when the always-on display setting is enabled;
        // FLAG_ALLOW_LOCK_WHILE_SCREEN_ON is added regardless.
        if (ClockSettings.getBooleanPref(ClockSettings.displayLockScreenAod, false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)

        setShowWhenLocked(true)

        ProState.refresh(this)

        binding = ToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val followInAppSettings =
            ClockSettings.getBooleanPref(ClockSettings.displayLockScreenFollowInAppSettings, false)
        val mainClockTheme = currentTheme
        // A dark theme is sought only when both the follow-in-app setting and the prefer-dark
        // setting are on.
        val followSystem =
            followInAppSettings && ClockSettings.getBooleanPref(
                ClockSettings.displayLockScreenPreferDark,
                false
            )
        // A dark theme is preferred when requested; otherwise, or if none exists, the saved theme is used
        val clockTheme =
            (if (followSystem) {
                ClockRegistry.providers[clock]?.themes?.find { ClockTheme.darkThemes.contains(it.theme) }
            } else {
                null
            }) ?: ClockRegistry.providers[clock]?.themes?.find { it.theme == mainClockTheme }
        val clockItem = ClockRegistry.createClockView(
            this, clock, clockTheme
        )?.apply {
            // Controls are hidden and the item is marked for lock-screen display; this setup is
            // skipped when createClockView returns null.
            clockView.clockView.setControlsVisible(false, false)
            lockScreenDisplay = true
        }

        with(binding.clockRootContainer) {
            removeAllViews()
            addView(clockItem)
        }
        // The refresh task is posted on the root view, so it runs on the main thread after one
        // second.
        binding.root.postDelayed(ClockRefreshTask(this, clock), 1000)

        AirplaneViewerUtils.setupWindow(window)

        // Registered as not exported, so other apps cannot send broadcasts to timeReceiver. This
        // call must stay paired with the unregister in onDestroy.
        ContextCompat.registerReceiver(
            this, timeReceiver,
            TimeChangeReceiver.intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeReceiver)
    }

    @SuppressLint("Recycle")
    override fun onTouchEvent(event: MotionEvent?): Boolean {


        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipeDistance = 0f
                touchStartX = event.x
                touchStartY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Adds the straight-line length of the step since the last event, then moves the
                // start point. swipeDistance is therefore the total path length, not the distance
                // from where the finger went down.
                swipeDistance +=
                    sqrt((event.x - touchStartX) * (event.x - touchStartX) + (event.y - touchStartY) * (event.y - touchStartY)).toFloat()


                // Alpha falls linearly to 0 over 1000 px of path, so 400 px gives 0.6.
                val alpha = (1 - swipeDistance.div(1000f)).coerceIn(0f, 1f)
                binding.root.alpha = alpha
                touchStartX = event.x
                touchStartY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.root.apply {
                    swipeDistance = 0f
                    touchStartX = 0f
                    touchStartY = 0f

                    // Below half opacity the content fades out over 300 ms scaled by the remaining
                    // alpha (0.4 gives 120 ms), and then the activity finishes without a
                    // transition. Otherwise it returns to full opacity, and from 0.7 that takes 90
                    // ms.
                    if (alpha < 0.5f) {
                        animate()
                            .alpha(0f)
                            .setDuration((300f.times(alpha)).toLong())
                            .withEndAction {
                                finish()
                                overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
                            }
                            .start()
                    } else {
                        animate()
                            .alpha(1f)
                            .setDuration((300f.times(1.minus(alpha))).toLong())
                            .start()
                    }
                }
            }
        }

        // Consuming every event, DOWN included, is what keeps MOVE and UP coming to this handler.
        return true
    }
}
