/*
 * Builds the slim clock face: it inflates its layout into itself, checks that each required child
 * exists, and keeps the time, date, AM/PM and brand icon views for later updates. At construction
 * it sets the clock's width and scale from the screen's dp size and orientation, and sizes the
 * date and AM/PM text. Theme changes recolour all five text views and swap the brand icon. The two
 * flag callbacks show or hide the date and AM/PM views. Each time update writes a zero-padded
 * hour, minute and second, plus an upper-cased date line in English.
 */
package app.clock.slim

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.livedata.a_2
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import bindings.BatteryItemViews
import clocksettings.ClockSettings
import com.google.android.gms.internal.measurement.g4_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.slim.SlimBatteryView
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import util.ViewUtils
import androidx.viewbinding.ViewBindings

class SlimClockView(context: Context) : BaseClockView2(context, null, 0) {

    /**
     * The layout is inflated without attaching and then added by hand, so it becomes a child of
     * this view. The battery, settings, toolbox and capsule lookups keep no result; they only make
     * construction fail early if one of those children is missing.
     */
    val binding: g4_2 = run {
        val inflatedView =
            LayoutInflater.from(context).inflate(R.layout.layout_clock_slim, this, false)
        addView(inflatedView)

        // Every required child is looked up; a missing one fails with its resource name
        fun missingView(root: View, id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        ViewBindings.findChildViewById<SlimBatteryView>(inflatedView, R.id.battery)
            ?: missingView(inflatedView, R.id.battery)
        val brandIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.brandIcon)
                ?: missingView(inflatedView, R.id.brandIcon)
        val frameContainer =
            ViewBindings.findChildViewById<View>(inflatedView, R.id.frameContainer)
                ?: missingView(inflatedView, R.id.frameContainer)
        // The time, date and AM/PM text views are looked up inside the frame container, not across
        // the whole layout.
        val amPm = ViewBindings.findChildViewById<TextView>(frameContainer, R.id.amPm)
            ?: missingView(frameContainer, R.id.amPm)
        val dateUnit = ViewBindings.findChildViewById<TextView>(frameContainer, R.id.dateUnit)
            ?: missingView(frameContainer, R.id.dateUnit)
        val hourUnit = ViewBindings.findChildViewById<TextView>(frameContainer, R.id.hourUnit)
            ?: missingView(frameContainer, R.id.hourUnit)
        val minUnit = ViewBindings.findChildViewById<TextView>(frameContainer, R.id.minUnit)
            ?: missingView(frameContainer, R.id.minUnit)
        val secUnit = ViewBindings.findChildViewById<TextView>(frameContainer, R.id.secUnit)
            ?: missingView(frameContainer, R.id.secUnit)
        val frameViews = BatteryItemViews(amPm, dateUnit, hourUnit, minUnit, secUnit, 6)
        ViewBindings.findChildViewById<SettingButton>(inflatedView, R.id.settingButton)
            ?: missingView(inflatedView, R.id.settingButton)
        ViewBindings.findChildViewById<ToolboxButton>(inflatedView, R.id.toolboxButton)
            ?: missingView(inflatedView, R.id.toolboxButton)
        ViewBindings.findChildViewById<ToolboxFloatingCapsule>(inflatedView, R.id.toolboxCapsule)
            ?: missingView(inflatedView, R.id.toolboxCapsule)
        g4_2(brandIcon, 3, frameViews)
    }

    override val type: ClockType = ClockType.SLIM
    override fun getClockConfig(): ClockItem = ClockItem.slimClock
    /**
     * Default width, replaced in init from the screen size.
     */
    var clockWidth: Float = 160f
    override var clockScale: Float = 1f

    // Listener for the slim clock's seconds setting
    private val timeListener = a_2(5, this)

    init {
        bindViews()
        val orientation = resources.configuration.orientation
        // The integer division happens before the float scale. In landscape, 800 dp wide gives
        // (800 - 140) / 6 = 110, and 110 × 1.73 = 190.3. In portrait, 720 dp tall gives (720 -
        // 120) / 3 = 200, and 200 × 0.73 = 146.
        clockWidth = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((resources.configuration.screenWidthDp - 140) / 6).toFloat() * 1.73f
        } else {
            ((resources.configuration.screenHeightDp - 120) / 3).toFloat() * 0.73f
        }
        // Portrait draws at 1.3 and landscape at 1.
        clockScale =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1f else 1.3f
        val frame = binding.e as BatteryItemViews
        listOf(frame.amPmView as TextView, frame.dateView as TextView).forEach {
            // The TextView text size setter takes sp, so large screens get 32 sp and others 16 sp,
            // for the date and AM/PM only.
            it.textSize = if (ViewUtils.isLargeScreen(resources)) 32f else 16f
        }
    }

    override fun applyUiConfig() {
        super.applyUiConfig()

        val frame = binding.e as BatteryItemViews
        listOf(
            frame.hourView as TextView,
            frame.minuteView as TextView,
            frame.secondView as TextView,
            frame.amPmView as TextView,
            frame.dateView as TextView,
        ).forEach { view ->
            view.setTextColor(
                when (uiConfig.resolve().theme) {
                    // Only the light theme gets black text; every other theme value falls through
                    // to white.
                    ClockTheme.LIGHT -> Color.BLACK
                    else -> Color.WHITE
                }
            )
        }

        (binding.d as AppCompatImageView).setImageResource(
            when (uiConfig.resolve().theme) {
                // The icon follows the same light-or-other split as the text colour.
                ClockTheme.LIGHT -> R.drawable.ic_solviria_slim_light
                else -> R.drawable.ic_solviria_slim_dark
            }
        )
    }

    override fun registerSettings() {
        super.registerSettings()
        // The same listener object is passed here and to the removal in unregisterSettings, so
        // these two hooks must stay paired.
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.displaySlimClockSec,
            lockScreen,
            timeListener
        )
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeBooleanPrefObserver(ClockSettings.displaySlimClockSec, timeListener)
    }

    /**
     * With the flag on, the date shows and AM/PM hides. With it off, AM/PM shows only in 12-hour
     * mode.
     */
    override fun onPrimaryFlagChanged(value: Boolean) {
        val frame = binding.e as BatteryItemViews
        (frame.dateView as TextView).visibility = if (value) View.VISIBLE else View.GONE
        (frame.amPmView as TextView).visibility =
            if (!value && !is24HourFormat()) View.VISIBLE else View.GONE
    }

    /**
     * This shares the AM/PM view with the primary flag handler, so whichever runs last decides its
     * visibility. Here AM/PM shows only when this flag is off and the date display is disabled.
     */
    override fun onSecondaryFlagChanged(value: Boolean) {
        val frame = binding.e as BatteryItemViews
        (frame.amPmView as TextView).visibility =
            if (!value && !isDisplayDateEnabled()) View.VISIBLE else View.GONE
    }

    override fun applyTime(
        timeChange: TimeChange,
        initial: Boolean
    ) {
        // Updates from a detached view are skipped, so the text keeps the last time that was set
        // until the view is attached again (a widget's face is never attached).
        if (!takesTime()) return

        // The hour comes from CalendarUtils in 12- or 24-hour form. Every time field is padded to
        // two digits, so 9 becomes 09.
        val frame = binding.e as BatteryItemViews
        (frame.hourView as TextView).text =
            CalendarUtils.getHour(calendar, is24HourFormat())
                .toString().padStart(2, '0')
        (frame.minuteView as TextView).text =
            calendar[Calendar.MINUTE].toString().padStart(2, '0')
        // Kept in a local because its visibility also picks the date pattern below.
        val secondView = frame.secondView as TextView
        secondView.text = calendar[Calendar.SECOND].toString().padStart(2, '0')

        (frame.dateView as TextView).text = SimpleDateFormat(
            if (is24HourFormat()) {
                "MM.dd EEEE"
            } else if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // In portrait 12-hour mode the three-letter weekday is used while the seconds view
                // is visible, and the full name otherwise. The pattern is formatted with Locale.US
                // and upper-cased, so weekday names and the AM/PM marker are always in English
                // capitals, whatever the device locale.
                if (secondView.visibility == View.VISIBLE) {
                    "MM.dd EEE a"
                } else {
                    "MM.dd EEEE a"
                }
            } else {
                "MM.dd EEEE a"
            },
            Locale.US
        ).format(calendar.time).uppercase()

        (frame.amPmView as TextView).text = if (CalendarUtils.isAm(calendar)) {
            "AM"
        } else {
            "PM"
        }
    }

}
