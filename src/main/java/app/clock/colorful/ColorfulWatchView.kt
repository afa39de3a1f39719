/*
 * Draws an analog watch face by inflating one layout into this view, looking up its child views
 * once, and keeping the dial parts in a ClockFrameBinding inside binding. The constructor then
 * sizes those parts from clockScale. applyUiConfig paints them with one of two fixed palettes
 * chosen by the theme. applyTime turns the inherited calendar into hand angles, an uppercase
 * weekday and a two-digit day. The second hand is not set directly: each applyTime restarts a
 * one-second linear animator that sweeps it through its last 6 degrees.
 */
package app.clock.colorful

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.bindings.ClockBinding
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import app.clock.ui.BaseClockView2
import timeutil.CalendarUtils
import app.clock.layout.ClockFrameBinding
import dimens.dp
import dimens.dpValue
import views.ViewFinder as ViewLookup
import com.google.android.gms.internal.measurement.z5_2
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.slim.SlimBatteryView
import tech.solviria.mdclock_android.R

class ColorfulWatchView(context: Context) : BaseClockView2(context, null, 0) {

    /**
     * Kotlin runs initializers in source order, so binding is ready before clockScale,
     * secondHandAnimator and the init block, which all read it.
     */
    val binding: ClockBinding = run {
        // attachToRoot is false and the result is then passed to addView, so the inflated root is
        // attached as a child here and the root itself is returned for the lookups.
        val root = LayoutInflater.from(context).inflate(
            R.layout.layout_clock_colorful_watch,
            this,
            false
        ).apply { addView(this) }

        // Fails with the resource name of the first required view that is absent
        fun missingView(parent: View, id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(parent.resources.getResourceName(id))
        )

        // The results of the battery, bgAnchor, settingButton, toolboxButton and toolboxCapsule
        // lookups are thrown away. These lookups only make construction fail early with the
        // missing view's resource name.
        ViewLookup.findChildById<SlimBatteryView>(root, R.id.battery)
            ?: missingView(root, R.id.battery)
        // The dial parts below are searched inside frame rather than root, so they must sit under
        // frameContainer in the layout.
        val frame = ViewLookup.findChildById<View>(root, R.id.frameContainer)
            ?: missingView(root, R.id.frameContainer)
        ViewLookup.findChildById<View>(frame, R.id.bgAnchor)
            ?: missingView(frame, R.id.bgAnchor)
        val clockPanel = ViewLookup.findChildById<ImageView>(frame, R.id.clockPanel)
            ?: missingView(frame, R.id.clockPanel)
        val dateBg = ViewLookup.findChildById<View>(frame, R.id.dateBg)
            ?: missingView(frame, R.id.dateBg)
        val dayOfMonth = ViewLookup.findChildById<TextView>(frame, R.id.dayOfMonth)
            ?: missingView(frame, R.id.dayOfMonth)
        val divider = ViewLookup.findChildById<View>(frame, R.id.divider)
            ?: missingView(frame, R.id.divider)
        val hourHand = ViewLookup.findChildById<View>(frame, R.id.hourHand)
            ?: missingView(frame, R.id.hourHand)
        val llDate = ViewLookup.findChildById<LinearLayout>(frame, R.id.llDate)
            ?: missingView(frame, R.id.llDate)
        val minuteHand = ViewLookup.findChildById<View>(frame, R.id.minuteHand)
            ?: missingView(frame, R.id.minuteHand)
        val primaryBg = ViewLookup.findChildById<View>(frame, R.id.primaryBg)
            ?: missingView(frame, R.id.primaryBg)
        val secondHand = ViewLookup.findChildById<View>(frame, R.id.secondHand)
            ?: missingView(frame, R.id.secondHand)
        val secondaryBg = ViewLookup.findChildById<View>(frame, R.id.secondaryBG)
            ?: missingView(frame, R.id.secondaryBG)
        // The strap only exists in some layout variants
        val strap = ViewLookup.findChildById<View>(frame, R.id.strap)
        val weekday = ViewLookup.findChildById<TextView>(frame, R.id.weekday)
            ?: missingView(frame, R.id.weekday)

        // Later code reaches only the views assigned here, through binding.shapeModel. strap may
        // stay null.
        val shapeModel = ClockFrameBinding().also {
            it.clockPanel = clockPanel
            it.dateBg = dateBg
            it.dayOfMonth = dayOfMonth
            it.divider = divider
            it.hourHand = hourHand
            it.llDate = llDate
            it.minuteHand = minuteHand
            it.primaryBg = primaryBg
            it.secondHand = secondHand
            it.secondaryBg = secondaryBg
            it.strap = strap
            it.weekday = weekday
        }

        ViewLookup.findChildById<SettingButton>(root, R.id.settingButton)
            ?: missingView(root, R.id.settingButton)
        ViewLookup.findChildById<ToolboxButton>(root, R.id.toolboxButton)
            ?: missingView(root, R.id.toolboxButton)
        ViewLookup.findChildById<ToolboxFloatingCapsule>(root, R.id.toolboxCapsule)
            ?: missingView(root, R.id.toolboxCapsule)

        ClockBinding(5, shapeModel)
    }

    // Scale against a 355 x 532 dp reference size
    override val clockScale: Float =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The 532 reference is paired with height in portrait and with width in landscape. The
            // last argument is the other axis in dp over 355. For example, 1080 px at density 3
            // gives 360 / 355 ≈ 1.014.
            val metrics = resources.displayMetrics
            z5_2.a(
                metrics.heightPixels,
                metrics.density,
                532f,
                metrics.widthPixels.toFloat() / metrics.density / 355f
            )
        } else {
            val metrics = resources.displayMetrics
            z5_2.a(
                metrics.widthPixels,
                metrics.density,
                532f,
                metrics.heightPixels.toFloat() / metrics.density / 355f
            )
        }

    /**
     * The animator starts with an empty 0 to 0 range, and applyTime sets the real range before
     * each start. The 1000 ms duration matches one step of the second hand.
     */
    private val secondHandAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
        // Every animation frame writes the interpolated angle straight into the second hand's
        // rotation.
        addUpdateListener { binding.shapeModel.secondHand.rotation = it.animatedValue as Float }
        duration = 1000
        interpolator = LinearInterpolator()
    }

    /**
     * super runs first, then the parts are repainted. Only COLORFUL_RED_BLUE gets the red-blue
     * palette, and every other theme falls to the grey branch.
     */
    override fun applyUiConfig() {
        super.applyUiConfig()
        with(binding.shapeModel) {
            if (uiConfig.theme == ClockTheme.COLORFUL_RED_BLUE) {
                (primaryBg as View).setBackgroundColor(0xFFFF6E34.toInt())
                (secondaryBg as View).setBackgroundColor(0xFF5378EA.toInt())
                (strap as? View)?.setBackgroundColor(0xFF0D0802.toInt())
                clockPanel.setImageResource(R.drawable.img_colorful_clock_panel_redblue)
                (hourHand as View).setBackgroundResource(R.drawable.img_colorful_hour_hand_redblue)
                (minuteHand as View).setBackgroundResource(R.drawable.img_colorful_minute_hand_redblue)
                (secondHand as View).setBackgroundResource(R.drawable.img_colorful_second_hand_redblue)
                dateBg.setBackgroundResource(R.drawable.img_colorful_reb_blue_date_bg)
                weekday.setTextColor(0xFFFFF6F3.toInt())
                dayOfMonth.setTextColor(0xFFFFBDC9.toInt())
                // Each call builds a new drawable: a solid bar with 1 dp corners, so the divider
                // looks rounded rather than square.
                val dividerBg = GradientDrawable().apply {
                    setColor(ColorStateList.valueOf(0xFFEE798F.toInt()))
                    cornerRadius = 1.dpValue
                }
                divider.background = dividerBg
            } else {
                (primaryBg as View).setBackgroundColor(0xFF636363.toInt())
                (secondaryBg as View).setBackgroundColor(0xFF575656.toInt())
                (strap as? View)?.setBackgroundColor(0xFF212123.toInt())
                clockPanel.setImageResource(R.drawable.img_colorful_clock_panel_grey)
                (hourHand as View).setBackgroundResource(R.drawable.img_colorful_hour_hand_grey)
                (minuteHand as View).setBackgroundResource(R.drawable.img_colorful_minute_hand_grey)
                (secondHand as View).setBackgroundResource(R.drawable.img_colorful_second_hand_grey)
                dateBg.setBackgroundResource(R.drawable.img_colorful_black_date_bg)
                weekday.setTextColor(0xFFEBEBEB.toInt())
                dayOfMonth.setTextColor(0xFF7A7E93.toInt())
                val dividerBg = GradientDrawable().apply {
                    setColor(ColorStateList.valueOf(0xFF262A40.toInt()))
                    cornerRadius = 1.dpValue
                }
                divider.background = dividerBg
            }
        }
    }

    /**
     * This block sits below clockScale on purpose: placed above it, every size here would be
     * multiplied by an unset 0.
     */
    init {
        super.bindViews()
        val binding = binding.shapeModel
        binding.clockPanel.run {
            // The ConstraintLayout.LayoutParams casts throw if these views are moved under another
            // kind of parent.
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            // Only widths are scaled. At clockScale 1.2 the panel is 322.dp × 1.2 = 386.4, rounded
            // to 386.
            lp.width = (322.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }

        binding.hourHand.run {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.width = (12.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }
        binding.minuteHand.run {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.width = (12.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }
        binding.secondHand.run {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.width = (12.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }
        // The strap is resized only when the layout includes one.
        binding.strap?.run {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.width = (200.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }

        // Text scales linearly from 13 dip, so clockScale 1.2 gives 15.6 dip.
        binding.weekday.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            (13f * clockScale)
        )
        binding.dayOfMonth.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            (13f * clockScale)
        )

        binding.divider.run {
            // MarginLayoutParams is enough here because only size and start/end margins change. At
            // clockScale 1 the bar is 2 × 8 with 3 on each side.
            val lp = this.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = (2.dp * clockScale).roundToInt()
            lp.height = (8.dp * clockScale).roundToInt()
            lp.marginStart = (3.dp * clockScale).roundToInt()
            lp.marginEnd = (3.dp * clockScale).roundToInt()
            this.layoutParams = lp
        }
        // The padding frames the date row inside dateBg and scales with the rest of the face.
        binding.llDate.setPadding(
            (4.dp * clockScale).roundToInt(),
            (1.dp * clockScale).roundToInt(),
            (4.dp * clockScale).roundToInt(),
            (1.dp * clockScale).roundToInt(),
        )
    }

    /**
     * The date row and its background are toggled together, so the background is never shown
     * empty.
     */
    override fun onPrimaryFlagChanged(enabled: Boolean) {
        with(binding.shapeModel) {
            llDate.isVisible = enabled
            dateBg.isVisible = enabled
        }
    }

    /**
     * timeChange and isFirst are not read. Every call recomputes all parts from calendar.
     */
    override fun applyTime(timeChange: TimeChange, isFirst: Boolean) {
        with(binding.shapeModel) {
            val hour = CalendarUtils.hour(calendar, false)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)

            // The hour hand moves 30° per hour plus 0.5° per minute, and the minute hand 6° per
            // minute plus 0.1° per second. At 3:30:15 that gives 105° and 181.5°.
            hourHand.rotation = 30f * hour + 0.5f * minute
            minuteHand.rotation = 6f * minute + 0.1f * second

            // At second 15 the hand sweeps from 84° to 90°. At second 0 it goes from -6° to 0°, so
            // it never spins backwards through 354°. start() on a running animator restarts it
            // with the new range.
            val endRotation = second * 6f
            secondHandAnimator.setFloatValues(endRotation - 6f, endRotation)
            secondHandAnimator.start()

            // Locale.ROOT keeps the uppercasing from depending on the device language.
            val weekdayName = WeekdayNames.names[CalendarUtils.weekdayIndex(calendar)]
                .uppercase(Locale.ROOT)
            weekday.text = weekdayName

            // Single-digit days gain a leading zero (7 becomes "07"), and days 10 to 31 are
            // unchanged.
            dayOfMonth.text = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        }
    }

    /**
     * These two members tell the base class which face this is and which ClockItem configuration
     * it uses.
     */
    override val type: ClockType = ClockType.COLORFUL_WATCH
    override fun getClockConfig(): ClockItem = ClockItem.colorfulWatchClock
}
