/*
 * Renders a nixie-tube clock as a BaseClockView2 that inflates ClockBinding and works out one
 * clockScale from the display size when it is built. Every margin, width and text size is then
 * multiplied by that scale. applyTime splits hour, minute and second into tens and units tubes,
 * flashes the tubes that changed when the flash setting is on, and can play the nixie sound.
 * applyVisibility picks which date and AM/PM views show and resizes the tubes and colons. It runs
 * from both flag callbacks and from secondsObserver, which registerSettings attaches to the
 * seconds preference and unregisterSettings removes.
 */
package clockview

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup.MarginLayoutParams

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer

import app.clock.engine.SoundPlayer
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import app.clock.ui.BaseClockView2

import clocksettings.ClockSettings

import com.google.android.gms.internal.measurement.z5_2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.floor
import kotlin.math.roundToInt

import databinding.ClockBinding
import timeutil.CalendarUtils.amPmText
import timeutil.displayHour
import timeutil.weekdayIndex
import dimens.dp

import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R

class NixieClockView : BaseClockView2 {
    override val type: ClockType
    override fun getClockConfig() = ClockItem.nixieClock
    override val clockScale: Float
    val binding: ClockBinding

    /**
     * The new value is passed to applyVisibility as primaryFlag, so it is used instead of the
     * isDisplayDateEnabled() default.
     */
    override fun onPrimaryFlagChanged(visible: Boolean) {
        binding.views.run {
            dateText.visibility = if(visible) VISIBLE else GONE
            weekdayText.visibility = if(visible) VISIBLE else GONE
            applyVisibility(primaryFlag = visible)
        }
    }

    override fun onSecondaryFlagChanged(visible: Boolean) {
        binding.views.run {
            // True only in landscape. There, or when the flag is on, weekday and AM/PM get a top
            // margin of 16dp, otherwise 10dp, scaled by clockScale; at scale 1.5 that is 24dp or
            // 15dp.
            val orientationChanged = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            weekdayText.apply{
                val margin= if (visible || orientationChanged) 16.dp else 10.dp
                updateLayoutParams<MarginLayoutParams> {
                    topMargin = (clockScale * margin).roundToInt()
                }
            }
            amPm.apply{
                val margin= if (visible || orientationChanged) 16.dp else 10.dp
                updateLayoutParams<MarginLayoutParams> {
                    topMargin = (clockScale * margin).roundToInt()
                }
            }
            // The in-line AM/PM label shows only while the secondary flag is off.
            amPm.visibility = if (!visible) VISIBLE else GONE
            applyVisibility(secondaryFlag = visible)
        }
    }
    /**
     * A change to displayNixieClockSec re-runs applyVisibility with all defaults, so every flag
     * and preference is read fresh.
     */
    private val secondsObserver = Observer<Any?> {
        applyVisibility()
    }

    /**
     * All three start at -1, which matches no real time value, so the first applyTime treats each
     * unit as changed.
     */
    private var lastMinute: Int
    private var lastHour: Int
    private var lastSecond: Int
    constructor(context: Context) : super(context, null, 0) {
        binding = ClockBinding.inflate(LayoutInflater.from(context), this, true)
        // Scale from the short side against 393dp and the long side against 807dp
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val widthScale: Float
        val longSide: Int
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the short side is the width in dp over 393. For example, 1080px at
            // density 2.75 is about 392.7dp, giving a widthScale of about 0.999. Landscape swaps
            // width and height.
            widthScale = displayMetrics.widthPixels / density / 393f
            longSide = displayMetrics.heightPixels
        } else {
            widthScale = displayMetrics.heightPixels / density / 393f
            longSide = displayMetrics.widthPixels
        }
        // Set once for the view's lifetime; every later size in this class reads it.
        clockScale = z5_2.a(longSide, density, 807f, widthScale)
        super.bindViews()

        binding.brandIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (clockScale * 56.dp).toInt()
        }
        // The battery view's own scale is pinned to 1 and its images are sized by hand. At a
        // clockScale of 1.5 the secondary and tertiary images get 18dp of height and the primary
        // image 15dp.
        val batteryScale = clockScale
        binding.battery.scale = 1f
        binding.battery.binding.run {
            secondaryImage.updateLayoutParams<MarginLayoutParams> {
                height = (12.dp * batteryScale).roundToInt()
            }
            tertiaryImage.updateLayoutParams<MarginLayoutParams> {
                height = (12.dp * batteryScale).roundToInt()
                // Flooring first keeps the start margin from rounding up past 2dp times the scale.
                val margin: Float = floor(2.dp * batteryScale)
                marginStart = margin.roundToInt()
            }
            primaryImage.updateLayoutParams<MarginLayoutParams> {
                height = (10.dp * batteryScale).roundToInt()
                marginEnd = (4.dp * batteryScale).roundToInt()
            }
        }
        // Applies to any orientation other than portrait.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            binding.views.llInfoWhenSecOff.updateLayoutParams<MarginLayoutParams> {
                marginEnd = (clockScale * 64.dp).toInt()
            }
            binding.views.dateTextWhenSecOn.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = (clockScale * 20.dp).toInt()
            }
        }
        // All four texts share 24dp scaled text, so a scale of 1.25 gives 30dp.
        arrayOf(binding.views.dateTextWhenSecOn, binding.views.dateText, binding.views.weekdayText, binding.views.amPm).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 24)
        }
        type = ClockType.NIXIE
        lastMinute = -1
        lastHour = -1
        lastSecond = -1
    }
    /**
     * Read from settings on every access, so toggling the setting takes effect on the next tick
     * without an observer.
     */
    private val enableFlashEffect: Boolean
        get() = ClockSettings.getBooleanPref(ClockSettings.nixieFlashEffectEnabled, lockScreen)
    override fun applyTime(timeChange: TimeChange, force: Boolean) = binding.views.run{
        // 47 seconds splits into ser 4 and seu 7.
        val second =  calendar[Calendar.SECOND] // 0-59
        val ser = second / 10
        val seu = second % 10

        // The seconds tubes flash at 0, 10, 20, 30, 40 and 50 seconds, and on the first tick
        // because lastSecond starts at -1. The sound also needs both sounds and the seconds
        // display to be on.
        if (enableFlashEffect && (second % 10 == 0 || lastSecond < 0)) {
            if (ClockSettings.getBooleanPref(
                ClockSettings.sounds,
                lockScreen
                ) && ClockSettings.getBooleanPref(
                ClockSettings.displayNixieClockSec,
                    lockScreen
                )
            ) {
                // SoundPool.play arguments: full left and right volume, priority 1, no loop,
                // normal rate.
                SoundPlayer.stopAirplane()
                SoundPlayer.soundPool.play(
                    SoundPlayer.nixieAnimationSoundId,
                    1F,
                    1F,
                    1,
                    0,
                    1F
                )
            }
            secondTens.setNumberFlashing(ser)
            secondUnits.setNumberFlashing(seu)
        } else {
            secondTens.setNumber(ser)
            secondUnits.setNumber(seu)
        }
        lastSecond = second

        val minute = calendar[Calendar.MINUTE]
        // The sound here needs the seconds display off, while the seconds branch needs it on, so
        // at most one nixie sound plays per tick.
        if(enableFlashEffect && minute != lastMinute) {
            if(ClockSettings.getBooleanPref(ClockSettings.sounds, lockScreen) &&
                !ClockSettings.getBooleanPref(ClockSettings.displayNixieClockSec, lockScreen)) {
                SoundPlayer.stopAirplane()
                SoundPlayer.soundPool.play(
                    SoundPlayer.nixieAnimationSoundId,
                    1F,
                    1F,
                    1,
                    0,
                    1F
                )
            }
            // lastMinute moves only on this branch. With flash off it keeps its old value, so
            // turning flash on makes the next tick flash the minutes.
            lastMinute = minute
            minuteTens.setNumberFlashing(minute / 10)
            minuteUnits.setNumberFlashing(minute % 10)
        } else {
            minuteTens.setNumber(minute / 10)
            minuteUnits.setNumber(minute % 10)
        }
        // The hour depends on isFlagHEnabled() and uses the same tens and units split as minutes
        // and seconds.
        val hour = displayHour(calendar, isFlagHEnabled())
        if(enableFlashEffect && hour != lastHour) {
            lastHour = hour
            hourTens.setNumberFlashing(hour / 10)
            hourUnits.setNumberFlashing(hour % 10)
        } else {
            hourTens.setNumber(hour / 10)
            hourUnits.setNumber(hour % 10)
        }
        // With the flag on the line shows the full weekday name; with it off it shows the short
        // name plus the AM/PM marker. Locale.US fixes English names, which are then uppercased.
        val format = if (isFlagHEnabled()) {
            SimpleDateFormat("MM / dd   EEEE", Locale.US)
        } else {
            SimpleDateFormat("MM / dd   EEE   a", Locale.US)
        }
        dateTextWhenSecOn.text = format.format(calendar.time).uppercase(Locale.ROOT)
        val format2 = SimpleDateFormat("MM / dd", Locale.US)
        dateText.text = format2.format(calendar.time).uppercase(Locale.ROOT)
        // The weekday comes from WeekdayNames.labels at weekdayIndex(calendar), not from the date
        // formatter.
        weekdayText.text = WeekdayNames.labels[weekdayIndex(calendar)]
        amPm.text = amPmText(calendar)
        amPmWhenDateOff.text = amPmText(calendar)

        // Colons are on for even seconds and off for odd ones, so they blink once every two
        // seconds. The null-safe calls skip any colon view that is null.
        vColon?.setImageResource(
            if (second % 2 == 0) {
                R.drawable.img_nixie_colon_v_on
            } else {
                R.drawable.img_nixie_colon_v_off
            }
        )
        arrayOf(hColonHour, hColonSecond).forEach {
             it?.setImageResource(
                 if (second % 2 == 0) R.drawable.img_nixie_colon_h_on else R.drawable.img_nixie_colon_h_off
            )
        }
    }

    /**
     * Each parameter defaults to the current setting, so callers pass only the value that just
     * changed.
     */
    fun applyVisibility(
        secondaryFlag: Boolean = isFlagHEnabled(),
        primaryFlag: Boolean = isDisplayDateEnabled(),
        isOpenSec: Boolean = ClockSettings.getBooleanPref(
        ClockSettings.displayNixieClockSec, lockScreen)) {

        binding.views.apply {
            // With the date on, it shows in dateTextWhenSecOn while seconds are on and in
            // llInfoWhenSecOff while they are off. With the date off, both are hidden.
            dateTextWhenSecOn.visibility = if(isOpenSec && primaryFlag) VISIBLE else GONE
            llInfoWhenSecOff.visibility = if(!isOpenSec && primaryFlag) VISIBLE else GONE
            //横竖屏都一样的显示逻辑
            amPmWhenDateOff.visibility = if(!secondaryFlag && !primaryFlag) VISIBLE else GONE
            // 压缩状态：秒关 + 日期关
            val isTight = !isOpenSec && !primaryFlag

            if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){ // 竖屏
                // Portrait tubes are 140dp wide when tight and 120dp otherwise, times clockScale.
                // At scale 1.0 and tight, each tube is 140dp.
                val siz = if(isTight) 140 else 120
                arrayOf(hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits).forEach {
                    it.updateLayoutParams<MarginLayoutParams> {
                        width = (clockScale * siz.dp).toInt()
                    }
                }

                vColon?.updateLayoutParams<MarginLayoutParams> {
                    width =  (clockScale  * (if(isTight) 154 else 132).dp).toInt()
                    topMargin = (clockScale * 20.dp).toInt()
                    bottomMargin = (clockScale * 20.dp).toInt()

                }
                // The return skips the landscape sizing, so the horizontal colons keep their sizes
                // in portrait.
                return
            }
            //横屏
            val siz = if(isTight) 150 else 110
            // Landscape tubes are 150dp tight or 110dp otherwise. The horizontal colons are 28dp
            // or 21dp wide, with 16dp side margins, all scaled.
            arrayOf(hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits).forEach {
                it.updateLayoutParams<MarginLayoutParams> {
                    width =  (clockScale * siz.dp).toInt()

                }
            }

            arrayOf(hColonHour, hColonSecond).forEach { v ->
                v?.updateLayoutParams<MarginLayoutParams> {
                    width =  (clockScale * (if(isTight) 28 else 21).dp).toInt()
                    marginStart = (clockScale * 16.dp).toInt()
                    marginEnd = (clockScale * 16.dp).toInt()
                }
            }
        }
    }

    override fun registerSettings() {
        super.registerSettings()
        // The same secondsObserver instance is removed in unregisterSettings, so each register
        // should be paired with that call.
        ClockSettings.observeBooleanPrefWithMode(
            ClockSettings.displayNixieClockSec,
            lockScreen,
            secondsObserver
        )
    }

    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeBooleanPrefObserver(
            ClockSettings.displayNixieClockSec,
            secondsObserver
        )
    }
}
