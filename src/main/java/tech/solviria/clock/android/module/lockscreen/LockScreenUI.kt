/*
 * Activity that shows a digital clock above the lock screen, turning the screen on and keeping it
 * on while visible. onCreate inflates the layout, checks every expected child, builds an
 * ActivityLockScreenBinding by hand, then styles the texts and both digit units.
 * ClockTimer.secondTimer.timeData is observed with this activity as lifecycle owner. Outside
 * preview mode a task built from the binding is posted to displayContent; in preview mode the
 * content and close button are shown at once.
 */
package tech.solviria.clock.android.module.lockscreen

import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.mdclock_android.databinding.ActivityLockScreenBinding
import app.clock.model.ClockUiConfig
import clocksettings.ClockSettings
import app.clock.ui.AirplaneViewerUtils
import app.clock.engine.ClockTimer
import app.font.FontCache
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.digital.DigitalClockUnitView
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import dimens.dpToPx as dp
import views.ViewFinder
import java.util.Calendar
import java.util.TimeZone

// Looks up a required child view; a missing one fails with its resource name.
private inline fun <reified T : View> View.requireChild(id: Int): T =
    ViewFinder.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class LockScreenUI : AppCompatActivity() {

    // Assigned in onCreate; reading it earlier throws because it is lateinit.
    lateinit var binding: ActivityLockScreenBinding
    lateinit var batteryManager: BatteryManager
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    private val observer = androidx.compose.runtime.livedata.a_2(8, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns the screen on at launch, keeps it on while visible and still allows locking while
        // it is on.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // Lets the activity appear above the keyguard.
        setShowWhenLocked(true)

        val root = layoutInflater.inflate(R.layout.activity_lock_screen, null, false)

        val animDot = root.requireChild<AppCompatImageView>(R.id.animDot)
        val batteryText = root.requireChild<MDTextView>(R.id.batteryText)
        val batteryView = root.requireChild<BatteryView>(R.id.batteryView)
        val closeView = root.requireChild<View>(R.id.closeView)
        val dateText = root.requireChild<MDTextView>(R.id.dateText)
        val displayContent = root.requireChild<ConstraintLayout>(R.id.displayContent)
        val hourRuleText = root.requireChild<MDTextView>(R.id.hourRuleText)
        root.requireChild<AppCompatImageView>(R.id.solviriaLogo)
        // The root must be a FrameLayout or this cast throws; the same view fills two constructor
        // slots below.
        val rootLayout = root as FrameLayout
        val unitHour = root.requireChild<DigitalClockUnitView>(R.id.unitHour)
        val unitMin = root.requireChild<DigitalClockUnitView>(R.id.unitMin)
        val weekText = root.requireChild<MDTextView>(R.id.weekText)

        binding = ActivityLockScreenBinding(
            rootLayout, animDot, batteryText, batteryView, closeView, dateText, displayContent,
            hourRuleText, rootLayout, unitHour, unitMin, weekText
        )
        setContentView(binding.containerLayout)

        batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager

        // One typeface is shared by the three text views below.
        val typeface = FontCache.loadTypeface("MDClock-Classic-Font-Regular.ttf")

        binding.timeLabel.typeface = typeface
        binding.hourRuleText.typeface = typeface
        binding.weekLabel.typeface = typeface

        // Both units get identical sizes converted from dp to pixels; the last value stays a
        // float.
        binding.hourUnit.setSizes(
            39.dp.toInt(), 64.dp.toInt(), 4.dp.toInt(), 65.dp
        )

        binding.minuteUnit.setSizes(
            39.dp.toInt(), 64.dp.toInt(), 4.dp.toInt(), 65.dp
        )

        // Both units hold this same DARK-themed config object.
        val uiConfig = ClockUiConfig().apply {
            theme = ClockTheme.DARK
        }

        binding.hourUnit.uiConfig = uiConfig
        binding.minuteUnit.uiConfig = uiConfig

        // LiveData stops delivering to the observer once this activity's lifecycle is destroyed.
        ClockTimer.secondTimer.timeData.observe(this, observer)

        binding.containerLayout.setOnClickListener(CloseClickListener(this, 0))

        binding.closeView.setOnClickListener(CloseClickListener(this, 1))

        // With the 24-hour preference on, the hour rule text leaves the layout; unset counts as
        // false, so it shows.
        binding.hourRuleText.visibility =
            if (ClockSettings.getBooleanPref(ClockSettings.hour24, false)) View.GONE
            else View.VISIBLE

        // An absent extra means false, so a normal launch takes the posted path.
        val isPreviewMode = intent.getBooleanExtra("previewMode", false)
        if (!isPreviewMode) {
            binding.displayContent.post(androidx.activity.k_2(24, binding))
        } else {
            binding.displayContent.visibility = View.VISIBLE
            binding.closeView.visibility = View.VISIBLE
        }

        // Window setup runs last, after the content view is set.
        AirplaneViewerUtils.setupWindow(window)
    }

}
