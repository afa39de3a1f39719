/*
 * Draws a clock face whose sizes come from the screen. Construction inflates the layout, computes
 * clockScale once for the current orientation, then scales every child's widths, margins and text
 * sizes, reads the saved power state and sets the switch, logo and dot images. applyUiConfig picks
 * the dark or light drawables and tints and reads the same power setting again. applyTime redraws
 * the digits, the blinking divider, the second, AM/PM and date texts and a four-step arrow
 * sequence from the view's calendar. The three control buttons flip boolean settings through
 * RenmerelControlClickListener, and the flag callbacks show or hide the matching text and light
 * the matching control.
 */
package renmerel

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.livedata.a_2
import androidx.core.view.updateLayoutParams
import app.clock.model.ClockItem
import app.clock.engine.TimeChange
import com.google.android.gms.internal.measurement.z5_2
import com.google.android.material.internal.m_2
import app.clock.grow.SelectClickListener as ClockActionListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor
import kotlin.text.r_2
import util.ViewUtils
import timeutil.CalendarUtils
import res.ResourceUtils
import mathutil.MathUtils
import bindings.ViewBindings
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.utils.BatteryState
import tech.solviria.mdclock_android.R
import tech.solviria.mdclock_android.databinding.LayoutClockRenmerelBinding
import clocksettings.ClockSettings
import app.clock.ui.BaseClockView2

/**
 * Scale and sizes are computed only during construction and nothing here recomputes them, so each
 * instance keeps the layout of the orientation it was built in.
 */
class RenmerelClockView(context: Context) : BaseClockView2(context, null, 0) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this view's child during
     * construction. Every later step reaches the views through binding.frameContainer.
     */
    val binding : LayoutClockRenmerelBinding =
        LayoutClockRenmerelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is evaluated before init because it is declared above it. Portrait passes the pixel
     * height and the term (widthDp - 40) / 353. Landscape passes the pixel width and (heightDp -
     * 60) / 333. 353 and 333 are the background width and height set in init. Example: 1080 px at
     * density 2.75 is about 392.7 dp, so the portrait term is (392.7 - 40) / 353 ≈ 0.999.
     */
    override val clockScale: Float = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        val displayMetrics = resources.displayMetrics
        z5_2.a(displayMetrics.heightPixels, displayMetrics.density, 807.0f,
            (displayMetrics.widthPixels / displayMetrics.density - 40) / 353.0f)
    } else {
        val displayMetrics = resources.displayMetrics
        z5_2.a(displayMetrics.widthPixels, displayMetrics.density, 807.0f,
            (displayMetrics.heightPixels / displayMetrics.density - 60) / 333.0f)
    }

    /**
     * Kept as one instance so that the object added on attach is the same one removed on detach.
     * Passing a new instance to removeObserver would leave the registered one in place.
     */
    private val themeObserver = a_2(1, this)

    /**
     * All sizes below are design dp values scaled by clockScale, so they must be set before first
     * layout. Portrait fixes the background width and landscape fixes its height, to match the
     * dimension the scale was derived from; landscape fixes its width too, wide enough for the digit row.
     */
    init {
        // Runs before every size change below, which all reach views through the binding already
        // inflated by the field initializer.
        super.bindViews()
        // Captured once. Margins and translations multiply it in directly, while widths go through
        // z5_2.c.
        val scale = clockScale
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        binding.frameContainer.apply {
            if (isPortrait) {
                // 竖屏
                background.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(353))
                }
                renmerelLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(50))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(14))
                }
                lightDot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(14))
                    marginEnd = MathUtils.roundToInt(scale * ViewUtils.dpToPx(9))
                }

                powerOffArrow3.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(24))
                    marginEnd = MathUtils.roundToInt(scale * ViewUtils.dpToPx(24))
                }
                powerOffArrow2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(10))
                }
                powerOffArrow1.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(10))
                }
                // Holds the two tens digits, hour and minute, which only get a width. The units
                // digits in the next list also get a start margin.
                val hourViews = listOf(hourTens, minuteTens)
                for (view in hourViews) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(110))
                    }
                }
                val minuteViews = listOf(hourUnits, minuteUnits)
                for (view in minuteViews) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(110))
                        // Example: if dpToPx(32) gives 88 px, a scale of 0.9 yields 79.2, which
                        // roundToInt makes 79 px.
                        marginStart = MathUtils.roundToInt(scale * ViewUtils.dpToPx(32))
                    }
                }

                divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(158))
                    topMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(16))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(16))
                }
            } else {
                // 横屏
                background.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The hour, divider and minute stand in a row here (values-port stacks them), 496 dp wide.
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(600))
                    height = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(333))
                }
                renmerelLogo.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(50))
                    marginEnd = MathUtils.roundToInt(scale * ViewUtils.dpToPx(14))
                }
                lightDot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(14))
                }

                powerOffArrow3.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(24))
                    marginEnd = MathUtils.roundToInt(scale * ViewUtils.dpToPx(24))
                }
                powerOffArrow2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(10))
                }
                powerOffArrow1.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(15))
                    bottomMargin = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(10))
                }

                val hourViews = listOf(hourTens, minuteTens)
                for (view in hourViews) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // With 90 dp digits and 20 dp start margins, the row is 4 × 90 + 2 × 20 +
                        // 44 (divider) + 2 × 26 (divider margins) = 496 dp.
                        width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(90))
                    }
                }
                val minuteViews = listOf(hourUnits, minuteUnits)
                for (view in minuteViews) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(90))
                        marginStart = MathUtils.roundToInt(scale * ViewUtils.dpToPx(20))
                    }
                }

                divider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(44))
                    marginStart = MathUtils.roundToInt(scale * ViewUtils.dpToPx(26))
                    marginEnd = MathUtils.roundToInt(scale * ViewUtils.dpToPx(26))
                }


                // Only landscape shifts the controls. Each sits 12 dp further up than the one
                // before (20, 32, 44 dp, scaled). translationY moves a view without changing the
                // space layout gives it.
                controlHour24.translationY = scale * -ViewUtils.dpToPx(20)
                controlDate.translationY = scale * -ViewUtils.dpToPx(32)
                controlBatt.translationY = scale * -ViewUtils.dpToPx(44)

                // The switch and the dot move down by the same scaled 12 dp, so their offset to
                // each other stays as laid out.
                switchBtn.translationY = scale * ViewUtils.dpToPx(12)
                lightDot.translationY = scale * ViewUtils.dpToPx(12)
            }

            // 通用设置
            switchBtn.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Set after the branch, so the switch width is the same in both orientations.
                width = z5_2.c(this@RenmerelClockView, ViewUtils.dpToPx(56))
            }

            controlHour24.applyScale(scale)
            controlHour24.setText("24HR")
            // Each button gets its own listener, and a click only writes a setting. The lit state
            // comes back through setOn in setBatteryVisibility and the flag callbacks below.
            controlHour24.setClickListener(RenmerelControlClickListener(this@RenmerelClockView, 0))

            controlDate.applyScale(scale)
            controlDate.setText("DATE")
            controlDate.setClickListener(RenmerelControlClickListener(this@RenmerelClockView, 1))

            controlBatt.applyScale(scale)
            controlBatt.setText("BATT")
            controlBatt.setClickListener(RenmerelControlClickListener(this@RenmerelClockView, 2))

            val powerOffMsg = this.powerOffMsg
            // The power-off message is scaled as a whole through ViewUtils.zoom instead of by
            // per-child sizes.
            ViewUtils.zoom(powerOffMsg, scale)

            for (tv in listOf(dateText, amPm, second)) {
                // The size is given in dip times the scale: 19 at scale 1 and 17.1 at scale 0.9.
                // The platform then converts dip to pixels.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 19)
            }

            renmerelBattery.binding.apply {
                imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = MathUtils.roundToInt(ViewUtils.dpToPx(14) * scale)
                }
                topView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = MathUtils.roundToInt(ViewUtils.dpToPx(8) * scale)
                    marginStart = MathUtils.roundToInt(ViewUtils.dpToPx(3) * scale)
                }
                for (view in listOf(bottomView, leftView, rightView, shadowView)) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        height = MathUtils.roundToInt(ViewUtils.dpToPx(8) * scale)
                        // floor instead of rounding keeps these 1 dp gaps from growing. If 1 dp is
                        // 2.75 px, a scale of 0.9 gives 2.475 and floors to 2. Any product below 1
                        // gives 0.
                        marginStart = MathUtils.roundToInt(floor(ViewUtils.dpToPx(1) * scale))
                    }
                }
            }
        }

        // The saved power state is read once here and again in applyUiConfig, so both places must
        // use the same key and lock-screen mode.
        val renmerelPowerOn =
            ClockSettings.getBooleanPref(ClockSettings.renmerelPowerOn, lockScreen)
        // The runnable built from the saved state and powerOffScreen is posted to the view's
        // queue, so it runs later, not during construction.
        binding.frameContainer.apply {
            // 按开关状态切换关机画面
            powerOffScreen.post(m_2(renmerelPowerOn, powerOffScreen))
        }
        // The icon choice reads currentIsDark, so uiConfig must already be readable at this point
        // in construction.
        updateIcons(renmerelPowerOn)
        binding.frameContainer.apply {
            switchBtn.setOnClickListener(ClockActionListener(this, 1, this@RenmerelClockView))
        }
    }

    override val type: ClockType = ClockType.RENMEREL

    /**
     * Always returns the shared ClockItem.renmerelClock, whatever the orientation or theme.
     */
    override fun getClockConfig(): ClockItem {
        return ClockItem.renmerelClock
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach adds themeObserver to BatteryState.charging. The matching removal in
        // onDetachedFromWindow keeps repeated attach cycles from stacking observers.
        ViewBindings.observeForever(BatteryState.charging, themeObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BatteryState.charging.removeObserver(themeObserver)
    }

    override fun setBatteryVisibility(visible: Boolean) {
        // The base handling runs first. A hidden battery is GONE, not INVISIBLE, so it gives up
        // its layout space, and the BATT control is lit to match.
        super.setBatteryVisibility(visible)
        binding.frameContainer.apply {
            renmerelBattery.visibility = if (visible) View.VISIBLE else View.GONE
            controlBatt.setOn(visible)
        }
    }

    override fun onPrimaryFlagChanged(visible: Boolean) {
        binding.frameContainer.apply {
            // The date text and the DATE control follow the same flag.
            dateText.visibility = if (visible) View.VISIBLE else View.GONE
            controlDate.setOn(visible)
        }
    }

    override fun onSecondaryFlagChanged(visible: Boolean) {
        binding.frameContainer.apply {
            // This is inverted: a true flag hides AM/PM and lights the 24HR control, so AM/PM
            // shows only while that control is off.
            amPm.visibility = if (visible) View.GONE else View.VISIBLE
            controlHour24.setOn(visible)
        }
    }

    /**
     * Recomputed from uiConfig on every read, so the icons and the divider tint follow the latest
     * config.
     */
    val currentIsDark: Boolean
        get() = uiConfig.resolved().theme == ClockTheme.DARK

    override fun applyUiConfig() {
        super.applyUiConfig()
        // Same test as currentIsDark, evaluated once for this pass.
        val isDark = uiConfig.resolved().theme == ClockTheme.DARK

        binding.frameContainer.apply {
            background.setBackgroundResource(if (isDark) R.drawable.img_renmerel_clock_bg_dark else R.drawable.img_renmerel_clock_bg_light)

            // In the dark theme the screen and the power-off screen share one drawable. Only the
            // light theme has separate on and off screens.
            screen.setBackgroundResource(if (isDark) R.drawable.img_renmerel_clock_screen_dark else R.drawable.img_renmerel_clock_screen_light_on)
            powerOffScreen.setBackgroundResource(if (isDark) R.drawable.img_renmerel_clock_screen_dark else R.drawable.img_renmerel_clock_screen_light_off)

            controlHour24.applyTheme(uiConfig)
            controlDate.applyTheme(uiConfig)
            controlBatt.applyTheme(uiConfig)

            val digitViews = listOf(hourTens, hourUnits, minuteTens, minuteUnits)
            for (view in digitViews) {
                view.setBackgroundResource(R.drawable.renmerel_num_8)
                // The digits share two colors with the divider in applyTime. This background tint
                // equals the divider's odd-second tint, and the image tint equals its even-second
                // tint, in both themes.
                view.backgroundTintList = ColorStateList.valueOf(if (isDark) 0xff181818.toInt() else 0xfffbf6e8.toInt())
                view.imageTintList = ColorStateList.valueOf(if (isDark) 0xffe44408.toInt() else 0xffff5818.toInt())
            }

            for (tv in listOf<TextView>(dateText, amPm, second)) {
                tv.setTextColor(if (isDark) 0xffe44408.toInt() else 0xfff26647.toInt())
            }

            renmerelBattery.uiConfig = uiConfig

            // Reads the saved power state with the same key and mode as init. A theme change
            // therefore swaps the switch, logo and dot to the new theme's variant without changing
            // on or off.
            updateIcons(ClockSettings.getBooleanPref(ClockSettings.renmerelPowerOn, lockScreen))
        }
    }

    /**
     * Chooses one of four drawables for each of the three views from isOn and currentIsDark. For
     * example, isOn false in the light theme gives switch_off_light, logo_light_off and
     * dot_off_light. The caller supplies the power state; nothing here reads or saves it.
     */
    fun updateIcons(isOn: Boolean) {
        binding.frameContainer.apply {
            switchBtn.setImageResource(if (isOn) {
                if (currentIsDark) R.drawable.img_renmerel_switch_on_dark else R.drawable.img_renmerel_switch_on_light
            } else {
                if (currentIsDark) R.drawable.img_renmerel_switch_off_dark else R.drawable.img_renmerel_switch_off_light
            })
            renmerelLogo.setImageResource(if (isOn) {
                if (currentIsDark) R.drawable.img_renmerel_logo_dark_on else R.drawable.img_renmerel_logo_light_on
            } else {
                if (currentIsDark) R.drawable.img_renmerel_logo_dark_off else R.drawable.img_renmerel_logo_light_off
            })

            lightDot.setImageResource(if (isOn) {
                if (currentIsDark) R.drawable.img_renmerel_dot_on_dark else R.drawable.img_renmerel_dot_on_light
            } else {
                if (currentIsDark) R.drawable.img_renmerel_dot_off_dark else R.drawable.img_renmerel_dot_off_light
            })
        }
    }

    /**
     * Changes only the background tint, to one of two fixed colors, and leaves the arrow's
     * drawable as it is.
     */
    fun setArrowHighlighted(target: View, highlighted: Boolean) {
        target.backgroundTintList =
            ColorStateList.valueOf(if (highlighted) 0xffd1501f.toInt() else 0xff9b9b9b.toInt())
    }

    /**
     * Everything is read from calendar; timeChange and animate are unused. Each call redraws the
     * whole face from the current calendar fields.
     */
    override fun applyTime(timeChange: TimeChange, animate: Boolean) {
        val s = calendar.get(Calendar.SECOND)
        binding.frameContainer.apply {
            // Four-step cycle: remainder 0 clears all arrows, and 1, 2 or 3 lights that arrow
            // alone. Second 37 gives 1, so only powerOffArrow1 is lit. Second 40 gives 0, so all
            // are off.
            val t = s % 4
            when(t) {
                0 -> {
                    setArrowHighlighted(powerOffArrow1, false)
                    setArrowHighlighted(powerOffArrow2, false)
                    setArrowHighlighted(powerOffArrow3, false)
                }

                1 -> {
                    setArrowHighlighted(powerOffArrow1, true)
                    setArrowHighlighted(powerOffArrow2, false)
                    setArrowHighlighted(powerOffArrow3, false)
                }

                2 -> {
                    setArrowHighlighted(powerOffArrow1, false)
                    setArrowHighlighted(powerOffArrow2, true)
                    setArrowHighlighted(powerOffArrow3, false)
                }

                3 -> {
                    setArrowHighlighted(powerOffArrow1, false)
                    setArrowHighlighted(powerOffArrow2, false)
                    setArrowHighlighted(powerOffArrow3, true)
                }
            }
            val h = CalendarUtils.displayHour(calendar, isFlagHEnabled())
            val m = calendar.get(Calendar.MINUTE)

            second.text = r_2.C(2, s.toString())

            // The split assumes h and m are 0..99. h = 9 gives tens 0 and units 9, so a zero digit
            // is shown. m = 45 gives 4 and 5.
            hourTens.setImageResource(ResourceUtils.digitDrawable(h / 10))
            hourUnits.setImageResource(ResourceUtils.digitDrawable(h % 10))
            minuteTens.setImageResource(ResourceUtils.digitDrawable(m / 10))
            minuteUnits.setImageResource(ResourceUtils.digitDrawable(m % 10))

            // Even seconds tint the divider with the digit image color, and odd seconds with the
            // digit background color, so it blinks over a two-second period. Second 37 is odd and
            // takes the background color.
            val isColon = (s % 2 == 0)
            val colonTint = if (isColon) {
                ColorStateList.valueOf(if (currentIsDark) 0xffe44408.toInt() else 0xffff5818.toInt())
            } else {
                ColorStateList.valueOf(if (currentIsDark) 0xff181818.toInt() else 0xfffbf6e8.toInt())
            }
            divider.imageTintList = colonTint

            amPm.text = CalendarUtils.amPmText(calendar)

            // Locale.US keeps the month abbreviation in English on every device, and uppercase
            // turns a result such as Mar.05 into MAR.05.
            val dateSdf = SimpleDateFormat("MMM.dd", Locale.US)
            dateText.text = dateSdf.format(calendar.time).uppercase()
        }
    }
}


/**
 * Click of one of the face's three control buttons; kind picks the setting it flips in the view's
 * lock-screen mode: 0 the 24-hour clock, 1 the date, 2 the battery. The view follows through its
 * setting observers.
 */
class RenmerelControlClickListener(val view: RenmerelClockView, val kind: Int) : () -> Unit {
    /**
     * Reads the current value and writes its negation in the same lockScreen mode, so two clicks
     * restore the original. Any kind other than 0 or 1, not just 2, falls to displayBattery.
     */
    override fun invoke() {
        val key = when (kind) {
            0 -> ClockSettings.hour24
            1 -> ClockSettings.displayDate
            else -> ClockSettings.displayBattery
        }
        ClockSettings.setBooleanPrefWithMode(key, !ClockSettings.getBooleanPref(key, view.lockScreen), view.lockScreen)
    }
}
