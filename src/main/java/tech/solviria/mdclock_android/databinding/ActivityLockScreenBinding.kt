package tech.solviria.mdclock_android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.digital.DigitalClockUnitView
import tech.solviria.clock.android.module.lockscreen.BatteryView
import tech.solviria.clock.android.widget.MDTextView

/**
 * Binding of activity_lock_screen, built by LockScreenUI from the views it looks up, in the order
 * it passes them. The date text is the screen's timeLabel, the week text its weekLabel.
 */
class ActivityLockScreenBinding(
    val root: FrameLayout,
    val animDot: AppCompatImageView,
    val batteryText: MDTextView,
    val batteryView: BatteryView,
    val closeView: View,
    val timeLabel: MDTextView,
    val displayContent: ConstraintLayout,
    val hourRuleText: MDTextView,
    val containerLayout: FrameLayout,
    val hourUnit: DigitalClockUnitView,
    val minuteUnit: DigitalClockUnitView,
    val weekLabel: MDTextView,
)
