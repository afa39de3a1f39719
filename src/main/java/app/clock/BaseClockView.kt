/*
 * Abstract base for digital clock faces that fills a shared center binding supplied by subclasses.
 * Subclasses must assign centerBinding before calling bindViews, because bindViews and every other
 * method here read it. On each tick, applyTime writes the date, the weekday, the hour and the
 * minute, and toggles the dot. The two flag callbacks show or hide the text rows and move the
 * battery view's constraint. applyUiConfig passes the shared uiConfig to the digit units and picks
 * text colours by theme.
 */
package app.clock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.clock.engine.TimeChange
import app.clock.model.DateFormats
import app.clock.model.WeekdayNames
import app.clock.ui.AirplaneViewerUtils
import app.clock.ui.BaseClockView2
import x0.t
import x0.v
import app.font.FontCache
import app.ui.DigitalClockBinding
import timeutil.CalendarUtils
import java.text.DateFormat
import java.util.Calendar
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R

abstract class BaseClockView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : BaseClockView2(context, attrs, defStyleAttr) {

    /**
     * Filled by bindViews through findViewById, so it is null before that call and also when the
     * layout has no such id. Callers use ?. for this reason.
     */
    var brandIcon: ImageView? = null

    @JvmField
    var hourRuleText: MDTextView? = null

    /**
     * Each subclass assigns this in its init block before calling bindViews. Every override here
     * dereferences it without a null check.
     */
    abstract val centerBinding: DigitalClockBinding

    final override fun setBatteryVisibility(visible: Boolean) {
        centerBinding.batteryView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * GONE, not INVISIBLE, so the date and weekday rows give up their layout space when hidden.
     */
    final override fun onPrimaryFlagChanged(isDefault: Boolean) {
        centerBinding.dateText.visibility = if (isDefault) View.VISIBLE else View.GONE
        centerBinding.weekText.visibility = if (isDefault) View.VISIBLE else View.GONE
    }

    /**
     * The battery view is constrained to hourUnit's id on one of two sides, and the other side is
     * set to -1. For example, global true puts the id in t and -1 in v, and global false swaps
     * them.
     */
    final override fun onSecondaryFlagChanged(global: Boolean) {
        hourRuleText?.visibility = if (!global) View.VISIBLE else View.GONE

        val params = centerBinding.batteryView.layoutParams as x0.g
        val bottomHost = centerBinding.hourUnit

        if (global) {
            params.t = bottomHost.id
            params.v = -1
        } else {
            params.t = -1
            params.v = bottomHost.id
        }
        // Reassigning layoutParams is what makes the view pick up the changed constraint fields
        // and lay out again.
        centerBinding.batteryView.layoutParams = params
    }

    /**
     * The weekday gets the short font on small screens and the classic font on large ones; the two
     * isLargeScreen checks are exclusive. The hour rule text always gets the short font and the
     * date always gets the classic font.
     */
    override fun bindViews() {
        super.bindViews()
        brandIcon = findViewById(R.id.brandIcon)
        hourRuleText = findViewById(R.id.hourRuleText)

        val shortTypeface = FontCache.loadTypeface("MDClock-Short-Font.ttf")
        centerBinding.hourRuleText.typeface = shortTypeface
        val largeScreen = AirplaneViewerUtils.isLargeScreen(context)
        if (!largeScreen) {
            centerBinding.weekText.typeface = shortTypeface
        }

        val classicTypeface = FontCache.loadTypeface("MDClock-Classic-Font-Regular.ttf")
        centerBinding.dateText.typeface = classicTypeface
        if (AirplaneViewerUtils.isLargeScreen(context)) {
            centerBinding.weekText.typeface = classicTypeface
        }
    }

    final override fun applyTime(timeChange: TimeChange, animate: Boolean) {
        // Ticks that arrive while the view is detached are ignored (a widget's face is never attached).
        if (!takesTime()) return

        // the dot blinks on every tick
        centerBinding.animDot.alpha = if (centerBinding.animDot.alpha == 1f) 0.1f else 1f
        // Large screens use the year-and-month format, and others use the month-and-day format.
        // Both format the inherited calendar.
        val dateFormatter: DateFormat = if (AirplaneViewerUtils.isLargeScreen(context)) DateFormats.DATE_YYYY_M_WITHOUT_OPTION else DateFormats.DATE_M_DD
        centerBinding.dateText.setTextOpt(dateFormatter.format(calendar.time))

        // A period is appended to the looked-up label, so a label X is shown as "X.".
        val weekdayShort = WeekdayNames.labels[CalendarUtils.weekdayIndex(calendar)]
        centerBinding.weekText.setTextOpt("$weekdayShort.")

        // The hour may be converted depending on isFlagHEnabled(), whereas the minute is used as
        // is.
        val hour = CalendarUtils.convertHourIfRequired(calendar, isFlagHEnabled())
        centerBinding.hourUnit.setValue(hour)
        val minute = calendar.get(Calendar.MINUTE)
        centerBinding.minuteUnit.setValue(minute)

        // Runs last, after the hour unit has its new value.
        setHourRuleText(centerBinding.hourRuleText)
    }

    /**
     * One colour goes to the dot's drawable, the weekday text, the date text and the hour rule
     * text. The hour and minute units are not recoloured here.
     */
    fun setTextColors(color: Int) {
        centerBinding.animDot.drawable?.let {
            d1.a_2.g(it, color)
        }
        centerBinding.weekText.setTextColor(color)
        centerBinding.dateText.setTextColor(color)
        centerBinding.hourRuleText.setTextColor(color)
    }

    /**
     * The base config runs first, then both digit units get the same uiConfig. The date shadow
     * (radius 2, no offset) is set only in the else branch.
     */
    override fun applyUiConfig() {
        super.applyUiConfig()
        centerBinding.hourUnit.uiConfig = uiConfig
        centerBinding.minuteUnit.uiConfig = uiConfig
        when (uiConfig.themeSettings().theme) {
            ClockTheme.FLUORESCENT_GREEN, ClockTheme.LIGHT -> {
                setTextColors(-14935012)
            }

            else -> {
                setTextColors(-1)
                centerBinding.dateText.setShadowLayer(2f, 0f, 0f, -1712723223)
            }
        }
    }
}
