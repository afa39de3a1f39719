/*
 * Reacts to observed data by updating one of several clock screens or a state holder; id fixes
 * both the expected type of value and the class that selector is cast to. Each branch casts first,
 * so an id paired with the wrong selector or value type fails with a ClassCastException inside
 * onChanged. Branches toggle views between VISIBLE and GONE, set alpha, text or icons, or start an
 * animation, and the ids 1, 2 and 7 act only on a true value. Ids above 11 hand a TimerSnapshot on
 * to a floating capsule's own observer.
 */
package androidx.compose.runtime.livedata

import android.content.res.Configuration
import android.os.BatteryManager
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.clock.engine.TimeChange
import app.clock.model.DateFormats
import app.clock.model.WeekdayNames
import clocksettings.ClockSettings
import clockview.NixieClockView
import com.bumptech.glide.Glide
import java.util.Calendar
import app.brisafen.BrisafenClockView as LampClockView
import bindings.BatteryItemViews
import clock.view.PixelClockView
import pixelgif.PixelGifType
import renmerel.RenmerelClockView as PowerOffClockView
import app.clock.slim.SlimClockView
import tech.solviria.clock.android.module.clock.ClockBottom
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.neon.NeonClockView
import tech.solviria.clock.android.module.lockscreen.LockScreenUI
import tech.solviria.clock.android.module.pro.ProUI
import tech.solviria.clock.android.module.toolbox.GeneralTimerStatus
import tech.solviria.clock.android.module.toolbox.TimerSnapshot
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import belrorex.BelroRexClockView
import util.ViewUtils

/**
 * Observer whose reaction is picked by [id]; [selector] is the object the change is applied to.
 */
class ConfigObserver(val id: Int, val selector: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            // Copies the value into the MutableState unchanged, null included.
            0 -> {
                (selector as MutableState<Any?>).value = value
            }

            1 -> {
                val enabled = value as Boolean
                val view = selector as PowerOffClockView
                // Acts only on true and only once per mode: the renmerelPowerOn preference, read
                // and written with view.lockScreen, is checked first and set to true after the
                // screen animates in, so later true values do nothing.
                if (enabled) {
                    val key = ClockSettings.renmerelPowerOn
                    if (!ClockSettings.getBooleanPref(key, view.lockScreen)) {
                        val powerLayout = view.binding.frameContainer.powerOffScreen
                        powerLayout.animateIn(true)
                        view.updateIcons(true)
                        ClockSettings.setBooleanPrefWithMode(key, true, view.lockScreen)
                    }
                }
            }

            2 -> {
                val enabled = value as Boolean
                val view = selector as LampClockView
                // Lights the lamp only when enabled and not already lit; a false value never turns
                // it off here.
                if (enabled && !view.isLit) {
                    view.animateLit(true)
                }
            }

            // Nixie
            3 -> {
                val showSeconds = value as Boolean
                val view = selector as NixieClockView
                val views = view.binding.views
                val content = view.findViewById<View>(R.id.frameContainer)
                if (content != null) {
                    val params = content.layoutParams as ConstraintLayout.LayoutParams
                    // Content moves right of centre (0.7) when seconds are shown and returns to
                    // the centre (0.5) without them.
                    params.horizontalBias = if (showSeconds) 0.7f else 0.5f
                    content.layoutParams = params
                }
                // GONE rather than INVISIBLE takes the second digits out of the layout; the
                // optional colon is skipped when the binding has none.
                views.secondTens.visibility = if (showSeconds) View.VISIBLE else View.GONE
                views.secondUnits.visibility = if (showSeconds) View.VISIBLE else View.GONE
                views.hColonSecond?.visibility = if (showSeconds) View.VISIBLE else View.GONE
                view.applyVisibility(isOpenSec = showSeconds)
            }

            4 -> {
                val name = value as String
                val view = selector as PixelClockView
                // Any exception while resolving the name or starting the Glide load is caught and
                // dropped, so the view keeps its current image.
                runCatching {
                    val gifView = view.binding.views.animImageView
                    Glide.with(gifView).load(
                        PixelGifType.fromName(name).gif
                    ).into(gifView)
                }
            }

            5 -> {
                val showSeconds = value as Boolean
                val view = selector as SlimClockView
                val rows = view.binding.e as BatteryItemViews
                // Hour and minute views stay visible in every case; only the seconds view is
                // hidden.
                rows.secondView.visibility = if (showSeconds) View.VISIBLE else View.GONE
                val views = listOf(
                    rows.hourView as TextView,
                    rows.minuteView as TextView,
                    rows.secondView as TextView
                )
                // There are three cases. With seconds: base width and clockScale. Landscape
                // without seconds: base width and scale 1.25. Portrait without seconds: width ×
                // 1.25 and clockScale, e.g. 40 becomes 50 dip.
                if (showSeconds) {
                    views.forEach {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.clockWidth)
                        ViewUtils.setTextScale(it, view.clockScale)
                    }
                } else if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    views.forEach {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.clockWidth)
                        ViewUtils.setTextScale(it, 1.25f)
                    }
                } else {
                    views.forEach {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.clockWidth * 1.25f)
                        ViewUtils.setTextScale(it, view.clockScale)
                    }
                }
            }

            6 -> {
                val showSeconds = value as Boolean
                val view = selector as BelroRexClockView
                val digits = view.binding.flashViews
                // Both second digits and both minute dots follow the same flag, and updateLayout
                // is called only after all four are set.
                digits.secondDigit1.visibility = if (showSeconds) View.VISIBLE else View.GONE
                digits.secondDigit2.visibility = if (showSeconds) View.VISIBLE else View.GONE
                digits.minuteDot1.visibility = if (showSeconds) View.VISIBLE else View.GONE
                digits.minuteDot2.visibility = if (showSeconds) View.VISIBLE else View.GONE
                view.updateLayout()
            }

            // Neon
            7 -> {
                val enabled = value as Boolean
                val view = selector as NeonClockView
                // Only a true value while lightsOn is false triggers the update; otherwise nothing
                // changes.
                if (enabled && !view.lightsOn) {
                    view.updateCharacterLayout(true, true)
                }
            }

            8 -> run { // LockScreenUI
                val change = value as TimeChange?
                val view = selector as LockScreenUI
                // A null change is ignored, leaving every label as it was.
                if (change != null) {
                    // The calendar is set first because every label below reads from it.
                    view.calendar.setTime(change.time)
                    with(view.binding) {
                        // The dot flips between opaque and transparent on each change; any alpha
                        // other than 1 becomes 1.
                        animDot.alpha = if (animDot.alpha == 1f) 0f else 1f
                        timeLabel.setTextOpt(DateFormats.SLASH_DATE_FORMAT.format(view.calendar.time))
                        // WeekdayNames.names is indexed by CalendarUtils.weekdayIndex, and a full
                        // stop is appended.
                        weekLabel.setTextOpt(
                            WeekdayNames.names[CalendarUtils.weekdayIndex(view.calendar)] + '.')
                        // HOUR_OF_DAY gives 0 to 23, so the hour unit shows the 24-hour value
                        // while the AM/PM label is set separately.
                        hourUnit.setValue(
                            view.calendar[Calendar.HOUR_OF_DAY]
                        )
                        minuteUnit.setValue(view.calendar[Calendar.MINUTE])
                        hourRuleText.setTextOpt(if (CalendarUtils.isAm(view.calendar)) {
                            "AM"
                        } else {
                            "PM"
                        })
                    }
                    // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage, for
                    // example 57, shown as 57%.
                    val capacity = view.batteryManager
                        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    view.binding.batteryView.bettery = capacity
                    view.binding.batteryText.setTextOpt("$capacity%")
                }
            }

            // ProUI
            9 -> {
                val isPro = value as Boolean
                val view = selector as ProUI
                // A pro user can no longer click the purchase button and no longer sees resumePro;
                // a non-pro user gets both back.
                view.binding.purchaseButton.isClickable = !isPro
                view.binding.resumePro.visibility = if (!isPro) View.VISIBLE else View.GONE
            }

            // ClockBottom
            10 -> {
                val alarmOn = value as Boolean
                val view = selector as ClockBottom
                // The icon follows the flag on every change, on or off.
                view.binding.soundButton.setIcon(
                    if (alarmOn) R.drawable.ic_icon_alarmon
                    else R.drawable.ic_icon_alarmoff_20
                )
            }

            11 -> {
                val snapshot = value as TimerSnapshot
                val view = selector as ToolboxButton
                // The two alphas are always opposite: IDLE shows the image and hides the
                // indicator, any other status does the reverse, and the indicator receives the
                // snapshot either way.
                view.imageView.alpha = if (snapshot.status == GeneralTimerStatus.IDLE) 1f else 0f
                val indicator = view.indicatorView
                indicator.alpha = if (snapshot.status == GeneralTimerStatus.IDLE) 0f else 1f
                indicator.update(snapshot)
            }

            else -> (selector as ToolboxFloatingCapsule).toolboxObserver.onChanged(
                value as TimerSnapshot
            )
        }
    }
}
