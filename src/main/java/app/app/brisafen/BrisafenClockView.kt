package app.brisafen

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import clocksettings.ClockSettings
import app.clock.ui.BaseClockView2 as BaseClockView
import com.google.android.gms.internal.measurement.z5_2
import app.ui.BrisafenClockViews
import timeutil.CalendarUtils
import app.clock.engine.SoundPlayer
import app.clock.engine.TimeChange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.collections.t_2
import kotlin.text.r_2
import lifecycle.LiveDataUtils
import mathutil.MathUtils
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.utils.BatteryState
import tech.solviria.mdclock_android.R
import util.ViewUtils

class BrisafenClockView(context: Context) : BaseClockView(context, null, 0) {

    private val binding = BrisafenClockViews.inflate(LayoutInflater.from(context), this, true)

    // scale relative to a 393 x 807 dp reference screen (swapped in landscape)
    override val clockScale: Float = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        val dm = resources.displayMetrics
        // For example, a 1080 px wide screen at density 2.75 is about 392.7 dp wide, which gives a
        // width scale of about 0.999.
        val scaleByWidth = (dm.widthPixels / dm.density) / 393f
        z5_2.a(dm.heightPixels, dm.density, 807f, scaleByWidth)
    } else {
        val dm = resources.displayMetrics
        val scaleByWidth = (dm.widthPixels / dm.density) / 807f
        z5_2.a(dm.heightPixels, dm.density, 393f, scaleByWidth)
    }

    private val batteryObserver = Observer<Any?> {
        // Any battery update only triggers a redraw; the battery view reads the state itself.
        binding.frameContainer.brisafenBattery.invalidate()
    }

    init {
        super.bindViews()
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // the turntable group is drawn slightly smaller in landscape
        val landscapeFactor = if (isLandscape) 0.9f else 1f
        val frame = binding.frameContainer

        for (view in arrayOf(frame.brisafenGlass, frame.brisafenLight)) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(345))
            view.layoutParams = params
        }

        val boxParams = frame.brisafenBox.layoutParams as ConstraintLayout.LayoutParams
        boxParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(356))
        frame.brisafenBox.layoutParams = boxParams

        val panelParams = frame.panel.layoutParams as ConstraintLayout.LayoutParams
        panelParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(363))
        // In portrait the panel is pushed down by a top margin; in landscape it is pushed sideways
        // by a start margin instead.
        panelParams.topMargin = if (isLandscape) 0 else MathUtils.roundToInt(clockScale * ViewUtils.dp(50))
        panelParams.marginStart = if (isLandscape) MathUtils.roundToInt(clockScale * ViewUtils.dp(50)) else ViewUtils.dp(0)
        frame.panel.layoutParams = panelParams

        // clipH and clipV may be absent from a layout, so every access to them is null-checked.
        frame.clipH?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(392))
            it.layoutParams = params
        }
        frame.clipH?.translationY = clockScale * ViewUtils.dp(98)

        frame.clipV?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(180))
            it.layoutParams = params
        }
        frame.clipV?.translationX = clockScale * ViewUtils.dp(90)

        val turntableParams = frame.turntable.layoutParams as ConstraintLayout.LayoutParams
        turntableParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(345) * landscapeFactor)
        frame.turntable.layoutParams = turntableParams

        val timeContainerParams = frame.timeContainer.layoutParams as ConstraintLayout.LayoutParams
        timeContainerParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(235) * landscapeFactor)
        frame.timeContainer.layoutParams = timeContainerParams

        val secondParams = frame.turntableSecond.layoutParams as ConstraintLayout.LayoutParams
        secondParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(430) * landscapeFactor)
        secondParams.topMargin = MathUtils.roundToInt(clockScale * ViewUtils.dp(8) * landscapeFactor)
        frame.turntableSecond.layoutParams = secondParams

        val minuteParams = frame.turntableMinute.layoutParams as ConstraintLayout.LayoutParams
        minuteParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(360) * landscapeFactor)
        minuteParams.topMargin = MathUtils.roundToInt(clockScale * ViewUtils.dp(52) * landscapeFactor)
        frame.turntableMinute.layoutParams = minuteParams

        val btnParams = frame.btn.layoutParams as ConstraintLayout.LayoutParams
        btnParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(33) * landscapeFactor)
        frame.btn.layoutParams = btnParams

        val leftParams = frame.indicatorLeft.layoutParams as ConstraintLayout.LayoutParams
        leftParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(26) * landscapeFactor)
        leftParams.rightMargin = MathUtils.roundToInt(clockScale * ViewUtils.dp(8) * landscapeFactor)
        frame.indicatorLeft.layoutParams = leftParams

        val rightParams = frame.indicatorRight.layoutParams as ConstraintLayout.LayoutParams
        rightParams.width = MathUtils.roundToInt(clockScale * ViewUtils.dp(26) * landscapeFactor)
        rightParams.leftMargin = MathUtils.roundToInt(clockScale * ViewUtils.dp(8) * landscapeFactor)
        frame.indicatorRight.layoutParams = rightParams

        // Text sizes are given in dip and multiplied by the scale factors, so they follow the same
        // layout scaling as the views rather than the user's font scale.
        for (view in arrayOf(frame.hourUnit, frame.minuteDot, frame.minuteUnit)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 74 * landscapeFactor)
        }
        for (view in arrayOf(frame.amPm, frame.secUnit)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 20 * landscapeFactor)
        }
        for (view in arrayOf(frame.date, frame.weekday)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 16 * landscapeFactor)
        }

        for (view in arrayOf<View>(frame.dateDivider, frame.weekdayDivider, frame.batteryDivider)) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.height = MathUtils.roundToInt(clockScale * ViewUtils.dp(12) * landscapeFactor)
            view.layoutParams = params
        }

        ViewUtils.applyScale(frame.brisafenBattery, clockScale * landscapeFactor)
        // Tapping either the box or the button toggles the light.
        frame.brisafenBox.setOnClickListener { animateLit(!isLit) }
        frame.btn.setOnClickListener { animateLit(!isLit) }
    }

    override val type: ClockType = ClockType.BRISAFEN

    // ---------------- rendering ----------------

    override fun applyUiConfig() {
        super.applyUiConfig()
        val dark = uiConfig.dynamicColorScheme().theme == ClockTheme.DARK
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val frame = binding.frameContainer

        frame.brisafenBattery.uiConfig = uiConfig
        frame.brisafenBox.updateImagesForTheme(uiConfig)
        frame.brisafenLight.updateImagesForTheme(uiConfig)
        frame.brisafenGlass.updateImagesForTheme(uiConfig)
        // Landscape uses the "_v" panel drawables, and each orientation has its own dark and light
        // variant.
        frame.panel.setImageResource(
            if (isLandscape)
                if (dark) R.drawable.img_brisafen_panel_dark_v else R.drawable.img_brisafen_panel_light_v
            else
                if (dark) R.drawable.img_brisafen_panel_dark   else R.drawable.img_brisafen_panel_light
        )
        frame.clipH?.setImageResource(
            if (dark) R.drawable.img_brisafen_panel_clip_h_dark else R.drawable.img_brisafen_panel_clip_h_light
        )
        frame.clipV?.setImageResource(
            if (dark) R.drawable.img_brisafen_panel_clip_v_dark else R.drawable.img_brisafen_panel_clip_v_light
        )
        frame.turntable.updateImagesForTheme(uiConfig)
        frame.turntableSecond.updateImagesForTheme(uiConfig)
        frame.turntableMinute.updateImagesForTheme(uiConfig)
        frame.timeContainer.updateImagesForTheme(uiConfig)
        frame.texture.setImageResource(
            if (dark) R.drawable.img_brisafen_texture_dark_tile else R.drawable.img_brisafen_texture_light_tile
        )
        frame.btn.updateImagesForTheme(uiConfig)

        for (view in t_2.e(arrayOf(frame.hourUnit, frame.minuteDot, frame.minuteUnit,
            frame.amPm, frame.secUnit, frame.date, frame.weekday))) {
            // The time texts and the three small dividers share one color. The time divider uses
            // its own slightly different shade.
            view.setTextColor(if (dark) 0xFF120E0C.toInt() else 0xFF716659.toInt())
        }
        frame.timeDivider.setBackgroundColor(if (dark) 0xFF120E0D.toInt() else 0xFF705F4B.toInt())
        for (view in t_2.e(arrayOf<View>(frame.dateDivider, frame.weekdayDivider, frame.batteryDivider))) {
            view.setBackgroundColor(if (dark) 0xFF120E0C.toInt() else 0xFF716659.toInt())
        }
    }

    private fun updateVisibility(dateVisible: Boolean, batteryVisible: Boolean) {
        val frame = binding.frameContainer
        // The time divider stays visible while either the date or the battery is shown.
        val dividerVisible = batteryVisible || dateVisible
        frame.timeDivider.visibility = if (dividerVisible) VISIBLE else GONE
        // The date uses INVISIBLE rather than GONE, so it keeps its space when hidden. Its
        // dividers, the weekday and the battery collapse with GONE instead.
        frame.date.visibility = if (dateVisible) VISIBLE else INVISIBLE
        arrayOf(frame.dateDivider, frame.weekday, frame.weekdayDivider).forEach { it.visibility = if (dateVisible) VISIBLE else GONE }
        arrayOf(frame.batteryDivider, frame.brisafenBattery).forEach { it.visibility = if (batteryVisible) VISIBLE else GONE }
        val params = frame.timeRow.layoutParams as ConstraintLayout.LayoutParams
        // When no divider is visible, timeRow is constrained to timeContainer by id; otherwise
        // that constraint is cleared with -1.
        params.i = if (dividerVisible) -1 else frame.timeContainer.id
        frame.timeRow.layoutParams = params
    }

    /**
     * The date state comes from isDateVisible, so a battery change keeps the current date
     * visibility.
     */
    override fun setBatteryVisibility(visible: Boolean) {
        super.setBatteryVisibility(visible)
        updateVisibility(isDateVisible(), visible)
    }

    /**
     * The battery state is read from the display-battery setting for the current lock-screen mode,
     * not from the view's own battery visibility.
     */
    override fun onDateVisibilityChanged(visible: Boolean) {
        updateVisibility(visible, ClockSettings.getBooleanPref(ClockSettings.displayBattery, lockScreen))
    }

    override fun on24HourModeChanged(enabled: Boolean) {
        binding.frameContainer.amPm.visibility = if (enabled) GONE else VISIBLE
    }

    override fun clockItem(): ClockItem = ClockItem.BRISAFEN

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The battery observer is registered on attach and removed on detach, so a detached view
        // is not kept alive by the battery LiveData.
        LiveDataUtils.observeForever(BatteryState.liveData, batteryObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BatteryState.liveData.removeObserver(batteryObserver)
    }

    var isLit: Boolean = false

    /**
     * Every call plays a sound and restarts the animations, even when the requested state equals
     * the current one. The new state is written to settings under the current lock-screen mode
     * before isLit changes, so the stored value and the field agree after each toggle.
     */
    fun animateLit(lit: Boolean) {
        if (lit) {
            SoundPlayer.stopAirplane()
            SoundPlayer.soundPool.play(SoundPlayer.brisafenPowerOnSoundId, 1f, 1f, 1, 0, 1f)
        } else {
            SoundPlayer.stopAirplane()
            SoundPlayer.soundPool.play(SoundPlayer.brisafenPowerOffSoundId, 1f, 1f, 1, 0, 1f)
        }

        val frame = binding.frameContainer

        frame.brisafenLight.let {
            if (lit) {
                // Views marked static skip the power-on animation and keep their current progress.
                // Turning off still calls fadeOut on them.
                if (it.isStatic) return@let
                // The light flickers on: progress climbs to 0.65, drops to 0.1, rises to 0.3, then
                // settles at 1 over 470 ms.
                val animator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofKeyframe(
                        "progress",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.200f, 0.65f),
                        Keyframe.ofFloat(0.400f, 0.1f),
                        Keyframe.ofFloat(0.600f, 0.3f),
                        Keyframe.ofFloat(1f, 1f))
                )
                animator.duration = 470
                animator.addUpdateListener { anim ->
                    val magnitude = anim.animatedValue as Float
                    it.progress = magnitude
                }
                animator.start()
            } else {
                it.fadeOut()
            }
        }

        arrayOf(frame.brisafenGlass, frame.brisafenBox).forEach {
            if (lit) {
                if (it.isStatic) return@forEach
                // Glass and box start from their current progress, so a toggle during a fade
                // continues from where it is. They wait 188 ms and finish at 470 ms, the same
                // moment the light flicker ends.
                val animator = ValueAnimator.ofFloat(it.progress, 1f)
                animator.duration = 282
                animator.startDelay = 188
                animator.addUpdateListener { anim ->
                    val prog = anim.animatedValue as Float
                    it.progress = prog
                }
                animator.start()
            } else {
                it.fadeOut()
            }
        }

        arrayOf(frame.btn, frame.timeContainer, frame.turntableMinute, frame.turntableSecond, frame.turntable).forEach {
            if (lit) {
                it.fadeIn()
            } else {
                it.fadeOut()
            }
        }

        ClockSettings.setBooleanPrefWithMode(ClockSettings.brisafenLightOn, lit, lockScreen)
        isLit = lit
    }

    override fun registerSettings() {
        super.registerSettings()
        // The saved light state is restored and replayed through animateLit, which also plays the
        // matching sound and writes the same value back to settings.
        isLit = ClockSettings.getBooleanPref(ClockSettings.brisafenLightOn, lockScreen)
        animateLit(isLit)
    }

    override fun applyTime(timeChange: TimeChange, animated: Boolean) {
        val frame = binding.frameContainer
        // Rotation is negative so the dial turns counter-clockwise as time advances; 6 degrees per
        // step maps 60 steps to a full turn, e.g. second 15 gives -90 degrees. The minute dial
        // uses the same rule.
        val secondDegrees = calendar.get(Calendar.SECOND) * -6f
        frame.turntableSecond.rotateTo(secondDegrees)
        val minuteDegrees = calendar.get(Calendar.MINUTE) * -6f
        frame.turntableMinute.rotateTo(minuteDegrees)

        val hour = r_2.C(2, CalendarUtils.hourOf(calendar, is24HourMode()).toString())
        frame.hourUnit.text = hour
        val minute = r_2.C(2, calendar.get(Calendar.MINUTE).toString())
        frame.minuteUnit.text = minute
        val second = r_2.C(2, calendar.get(Calendar.SECOND).toString())
        frame.secUnit.text = second
        // The minute dot is hidden on even seconds and shown on odd ones, so it blinks once every
        // two seconds.
        val alpha = if (calendar.get(Calendar.SECOND) % 2 == 0) 0f else 1f
        frame.minuteDot.alpha = alpha
        frame.amPm.text = CalendarUtils.amPmText(calendar)
        val dark = uiConfig.dynamicColorScheme().theme == ClockTheme.DARK

        arrayOf(frame.indicatorLeft, frame.indicatorRight).forEach {
            // When the light is off, both indicators stay on frame 0 whatever the second.
            if (isLit) {
                // The indicator animation cycles through four frames, one per second; second 0, 4,
                // 8 and so on shows frame 0, second 5 shows frame 1.
                val frameIndex = calendar.get(Calendar.SECOND) % 4
                when (frameIndex) {
                    1 -> { it.setImageResource(if (dark) R.drawable.img_brisafen_dark_indicator_1 else R.drawable.img_brisafen_light_indicator_1) }
                    2 -> { it.setImageResource(if (dark) R.drawable.img_brisafen_dark_indicator_2 else R.drawable.img_brisafen_light_indicator_2) }
                    3 -> { it.setImageResource(if (dark) R.drawable.img_brisafen_dark_indicator_3 else R.drawable.img_brisafen_light_indicator_3) }
                    else -> { it.setImageResource(if (dark) R.drawable.img_brisafen_dark_indicator_0 else R.drawable.img_brisafen_light_indicator_0) }
                }
            } else {
                it.setImageResource(if (dark) R.drawable.img_brisafen_dark_indicator_0 else R.drawable.img_brisafen_light_indicator_0)
            }
        }

        // The Locale.US month-day pattern keeps the digits and separator the same on every device
        // locale.
        val monthDay = SimpleDateFormat("MM-dd", Locale.US).format(calendar.time).uppercase()
        frame.date.text = monthDay
        val weekday = WeekdayNames.names[CalendarUtils.weekdayIndex(calendar)].uppercase()
        frame.weekday.text = weekday
    }
}
