/*
 * Draws a clock face styled as an airplane window. The constructor inflates the layout and sizes
 * the window, scenery, sun visor and text once, from the screen size and orientation. After that,
 * applyTime fills in the time and date text on each tick and asks sceneryViewModel to reload when
 * the minute changes. While the view is attached, scenery and state updates from that view model
 * reach dateObserver and statusObserver. The seconds preference and the two flag callbacks all end
 * in updateVisibility.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import tech.solviria.mdclock_android.databinding.LayoutClockAirplaneWindowBinding as AirplaneClockBinding
import app.clock.ui.BaseClockView2
import clocksettings.ClockSettings
import app.ui.AirplaneViewHolder
import app.clock.engine.TimeChange
import kotlin.text.r_2
import m5.a_2
import math.round as rounded
import app.clock.model.ClockItem
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.mdclock_android.R
import timeutil.displayHour
import timeutil.isAm
import dimens.dpToPx
import dimens.dpToPxFloat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AirplaneClockWindow(context: Context) : BaseClockView2(context, null, 0) {

    // Inflate and bind the layout; every looked-up view is required
    val binding: AirplaneClockBinding = run {
        // The view is inflated without attaching it, then added explicitly, so it is added exactly
        // once.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_clock_airplane_window, this, false)
        addView(root)

        fun requireView(parent: View, id: Int): View =
            a_2.T(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // These lookups run only to fail fast if the view is missing; their results are discarded.
        requireView(root, R.id.battery)
        val brandIcon = requireView(root, R.id.brandIcon) as AppCompatImageView
        val frameContainer = requireView(root, R.id.frameContainer)
        val amPm = requireView(frameContainer, R.id.amPm) as TextView
        val dateText = requireView(frameContainer, R.id.dateText) as TextView
        val scenery = requireView(frameContainer, R.id.scenery) as AirplaneSceneryImageView
        val second = requireView(frameContainer, R.id.second) as TextView
        val sunVisor = requireView(frameContainer, R.id.sunVisor) as AirplaneSunVisorView
        val time = requireView(frameContainer, R.id.time) as TextView
        val timeDivider = requireView(frameContainer, R.id.timeDivider) as TextView
        val window = requireView(frameContainer, R.id.window) as ImageView
        // Every view this holder receives is looked up under frameContainer, not under root.
        val frame = AirplaneViewHolder(amPm, dateText, scenery, second, sunVisor, time, timeDivider, window)
        requireView(root, R.id.settingButton)
        requireView(root, R.id.toolboxButton)
        requireView(root, R.id.toolboxCapsule)
        AirplaneClockBinding(root as ConstraintLayout, brandIcon, frame, 2)
    }
    /**
     * This stays null until the first applyTime, so the first tick records the minute without
     * reloading the scenery.
     */
    private var lastMinute: Int? = null

    /**
     * The view model is created on first access, which happens in onAttachedToWindow or applyTime,
     * not in the constructor.
     */
    private val sceneryViewModel by lazy { AirplaneLazyProvider(1, this)() as AirplaneSceneryViewModel }

    /**
     * These are kept as fields so that the same instances can be removed later. Observers are
     * removed by identity.
     */
    private val dateObserver = AirplaneUiObserver(this, 0)
    private val statusObserver = AirplaneUiObserver(this, 1)
    private val settingObserver = AirplaneUiObserver(this, 2)

    init {
        super.bindViews()
        // If there is no bottom bar or binding, the indicator changes are skipped.
        clockBottomRef?.binding?.let { bottom ->
            bottom.themeIndicator.visibility = View.GONE
            bottom.iconAirplaneNext.visibility = View.VISIBLE
            bottom.airplaneNextStation.visibility = View.VISIBLE
            bottom.airplaneNextStationTime.visibility = View.VISIBLE
        }

        // Calculate scale responsively to fit simulated window in view space (size is 367 x 500 in dp)
        val dm = resources.displayMetrics
        val widthDp = dm.widthPixels / dm.density
        val heightDp = dm.heightPixels / dm.density

        val maxAllowedWidth: Int
        val maxAllowedHeight: Int

        // Example in portrait on a 400 x 800 dp screen: the allowed height is 456 dp and the
        // allowed width is 380 dp. scaleW is about 1.035 and scaleH is 0.912, so the scale is
        // 0.912 and the window is about 335 x 456 dp.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Keep some margin for left/right as well.
            maxAllowedHeight = dpToPx(heightDp * 0.57f).toInt()
            maxAllowedWidth = dpToPx(widthDp - 20).toInt()
        } else {
            // Landscape mode: constrain based on screen height or width
            maxAllowedHeight = dpToPx(heightDp - 20).toInt()
            maxAllowedWidth = dpToPx(widthDp * 0.41f).toInt()
        }

        val scaleW = maxAllowedWidth.toFloat() / dpToPxFloat(367)
        val scaleH = maxAllowedHeight.toFloat() / dpToPxFloat(500)
        // Taking the smaller ratio keeps the 367:500 aspect ratio and fits both limits.
        val scale = minOf(scaleW, scaleH)

        val w = (dpToPxFloat(367) * scale).rounded()
        val h = (dpToPxFloat(500) * scale).rounded()

        // In landscape, text is scaled separately from the window. On an 800 x 400 dp screen,
        // min(1.333, 1.282) gives 1.282, so labels are about 30.8 dp and the time is about 146 dp.
        val textScale = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            scale
        } else {
            minOf(heightDp / 300f, widthDp * 0.5f / 312f)
        }

        // Scale text dynamically in dp using setTextSize
        val labelSize = 24f * textScale
        listOf(binding.frameContainer.amPm, binding.frameContainer.dateText, binding.frameContainer.second).forEach {
            it.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, labelSize)
        }

        val timeSize = 114f * textScale
        listOf(binding.frameContainer.time, binding.frameContainer.timeDivider).forEach {
            it.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, timeSize)
        }

        // Scale background window
        binding.frameContainer.window.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = w
            height = h
        }

        // Scale scenery in proportion
        binding.frameContainer.scenery.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The scenery uses a 200 x 300 dp base, enlarged by a further 10 percent on top of the
            // window scale.
            width = (dpToPxFloat(200) * scale * 1.1f).rounded()
            height = (dpToPxFloat(300) * scale * 1.1f).rounded()
            
            topMargin = (dpToPxFloat(72) * scale).rounded()
        }
        // Corner radii use the same scale, so the rounded shapes keep their proportions at any
        // size.
        binding.frameContainer.scenery.cornerSize = dpToPxFloat(100) * scale

        // Scale sun visor in proportion
        val sunMarginTop = dpToPxFloat(32) * scale
        binding.frameContainer.sunVisor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (dpToPxFloat(309) * scale).rounded()
            topMargin = sunMarginTop.rounded()
        }
        binding.frameContainer.sunVisor.cornerSize = dpToPxFloat(140) * scale

        // The listener gets the same scale that was used for layout, so anything it opens can
        // match the on-screen sizes.
        binding.frameContainer.scenery.setOnClickListener(AirplaneViewerOpenListener(this, binding.frameContainer, scale))
    }

    override val type: ClockType = ClockType.AIRPLANE

    override fun registerSettings() {
        super.registerSettings()
        // The preference is read in lockScreen mode. Unregistering must pass this same
        // settingObserver instance.
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.displayAirplaneClockSec, lockScreen, settingObserver)
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displayAirplaneClockSec, settingObserver)
    }

    override fun getClockConfig() = ClockItem.AIRPLANE

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        // start() runs on every attach. It runs again in applyTime whenever the minute changes.
        sceneryViewModel.start()
        // observeForever is not tied to a lifecycle, so onDetachedFromWindow has to remove both
        // observers.
        sceneryViewModel.sceneryAlias.observeForever(dateObserver)
        sceneryViewModel.stateAlias.observeForever(statusObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        sceneryViewModel.sceneryAlias.removeObserver(dateObserver)
        sceneryViewModel.stateAlias.removeObserver(statusObserver)
    }

    override fun applyTime(timeChange: TimeChange, forced: Boolean) {
        // Apply Time into Airplane View
        binding.frameContainer.amPm.text = if (calendar.isAm()) "AM" else "PM"
        // Locale.US keeps the month abbreviation in English whatever the device locale is, for
        // example "MAR 05".
        binding.frameContainer.dateText.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time).uppercase()
        
        val secNum = calendar.get(Calendar.SECOND)
        binding.frameContainer.second.text = r_2.C(2, secNum.toString())
        // The divider shows on even seconds and disappears on odd ones, so it blinks once every
        // two seconds.
        binding.frameContainer.timeDivider.visibility = if (secNum % 2 == 0) View.VISIBLE else View.GONE

        val hourStr = r_2.C(2, calendar.displayHour(is24HourFormat()).toString())
        val minStr = r_2.C(2, calendar.get(Calendar.MINUTE).toString())
        // Hour and minute are joined by a space. The blinking divider is a separate view.
        binding.frameContainer.time.text = "$hourStr $minStr"

        val currentMinute = calendar.get(Calendar.MINUTE)
        // Example: going from 10:59 to 11:00 changes lastMinute from 59 to 0, which triggers
        // start(). Ticks within the same minute do nothing here.
        if (lastMinute == null || currentMinute != lastMinute) {
            lastMinute?.let {
                // Minute has changed — reload the scenery
                sceneryViewModel.start()
            }
            lastMinute = currentMinute
        }
    }

    fun updateVisibility(showAmPm: Boolean, showDate: Boolean, showIdentifier: Boolean) {
        // When the identifier is shown without a date, a hidden AM/PM becomes INVISIBLE and keeps
        // its space. In every other case it becomes GONE.
        binding.frameContainer.amPm.visibility = if (showIdentifier && !showDate) {
            if (showAmPm) View.VISIBLE else View.INVISIBLE
        } else {
            if (showAmPm) View.VISIBLE else View.GONE
        }
        binding.frameContainer.dateText.visibility = if (showDate) View.VISIBLE else View.GONE
        // Seconds hidden while both AM/PM and date are shown collapse to GONE. Otherwise hidden
        // seconds stay INVISIBLE. Example: showAmPm false, showDate true, showIdentifier true
        // gives AM/PM GONE, date VISIBLE and seconds VISIBLE.
        binding.frameContainer.second.visibility = if (showAmPm && showDate) {
            if (showIdentifier) View.VISIBLE else View.GONE
        } else {
            if (showIdentifier) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onPrimaryFlagChanged(enabled: Boolean) {
        // Here the flag is used as the date switch, and AM/PM is shown only in 12-hour format.
        updateVisibility(!is24HourFormat(), enabled, ClockSettings.getBooleanPref(ClockSettings.displayAirplaneClockSec, lockScreen))
    }

    override fun onSecondaryFlagChanged(enabled: Boolean) {
        // The secondary flag being enabled hides AM/PM. The date state is read back from
        // isDisplayDateEnabled().
        updateVisibility(!enabled, isDisplayDateEnabled(), ClockSettings.getBooleanPref(ClockSettings.displayAirplaneClockSec, lockScreen))
    }
}
