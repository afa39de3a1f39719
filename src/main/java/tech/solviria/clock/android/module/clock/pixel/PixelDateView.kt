/*
 * Shows the date as separate text views for year, month, day, weekday and an AM/PM label, plus two
 * dot separators, all in one inflated layout. Setting uiConfig recolours text and background at
 * once through refresh. updateDate fills the texts from a Calendar, and setFont changes the
 * typeface of every text view. The initial uiConfig value is stored without calling the setter, so
 * refresh does not run before binding is assigned in init.
 */
package tech.solviria.clock.android.module.clock.pixel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import timeutil.CalendarUtils
import app.clock.model.ClockUiConfig
import app.clock.model.WeekdayNames
import app.clock.engine.ClockUiHost
import com.bumptech.glide.e_2
import datebinding.PixelDateBinding
import m5.a_2
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import java.util.Calendar

class PixelDateView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ClockUiHost {

    val binding: PixelDateBinding

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            refresh()
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_clock_pixel_date, this, false)
        addView(view)
        binding = bindViews(view)
    }

    /**
     * The dateArea result is not checked. Only the ids from day onward are required: each is
     * checked in turn and id keeps the last one tried, so the exception names the first one that
     * came back null.
     */
    private fun bindViews(view: View): PixelDateBinding {
        a_2.T(view, R.id.dateArea) as ConstraintLayout?
        var id = R.id.day
        val day = a_2.T(view, id) as MDTextView?
        if (day != null) {
            id = R.id.dot1
            val dot1 = a_2.T(view, id) as MDTextView?
            if (dot1 != null) {
                id = R.id.dot2
                val dot2 = a_2.T(view, id) as MDTextView?
                if (dot2 != null) {
                    id = R.id.hourRuleTextBottom
                    val hourRuleTextBottom = a_2.T(view, id) as MDTextView?
                    if (hourRuleTextBottom != null) {
                        id = R.id.month
                        val month = a_2.T(view, id) as MDTextView?
                        if (month != null) {
                            id = R.id.weekText
                            val weekText = a_2.T(view, id) as MDTextView?
                            if (weekText != null) {
                                id = R.id.year
                                val year = a_2.T(view, id) as MDTextView?
                                if (year != null) {
                                    view as ConstraintLayout
                                    return PixelDateBinding(day, dot1, dot2, hourRuleTextBottom, month, weekText, year)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun refresh() {
        // Colours run against the theme name. LIGHT gives white text on the fixed 0xff262626
        // background, and every other theme gives black text on white.
        when (uiConfig.resolve().theme) {
            ClockTheme.LIGHT -> {
                applyTextColor(Color.WHITE)
                this.setBackgroundColor(0xff262626.toInt())
            }
            else -> {
                applyTextColor(Color.BLACK)
                this.setBackgroundColor(Color.WHITE)
            }
        }
    }


    /**
     * Applies one colour to all seven text views. refresh calls this on every uiConfig change.
     */
    fun applyTextColor(color: Int) {
        (binding.hourRuleTextBottom as MDTextView).setTextColor(color)
        (binding.year as MDTextView).setTextColor(color)
        (binding.dot1 as MDTextView).setTextColor(color)
        (binding.dot2 as MDTextView).setTextColor(color)
        (binding.month as MDTextView).setTextColor(color)
        (binding.day as MDTextView).setTextColor(color)
        (binding.weekText as MDTextView).setTextColor(color)
    }

    /**
     * Shared text for both dot separators, set again on every updateDate call.
     */
    val separator = "."

    fun updateDate(calendar: Calendar, is12h: Boolean) {
        (binding.year as MDTextView).setTextOpt("${calendar[Calendar.YEAR]}")
        // Calendar.MONTH counts from 0, so one is added. For March, MONTH is 2 and the shown month
        // is 3.
        val month = e_2.J(calendar[Calendar.MONTH] + 1)
        (binding.month as MDTextView).setTextOpt(month)
        val day = e_2.J(calendar[Calendar.DAY_OF_MONTH])
        (binding.day as MDTextView).setTextOpt(day)
        val weekText = binding.weekText as MDTextView
        // The weekday text comes from WeekdayNames.shortNames at the index that
        // CalendarUtils.weekdayIndex gives for this calendar.
        weekText.setTextOpt(WeekdayNames.shortNames[CalendarUtils.weekdayIndex(calendar)] as CharSequence)

        val hourRuleText = binding.hourRuleTextBottom as MDTextView
        // In 24-hour mode the label is hidden and its text is left as it was. Only 12-hour mode
        // sets AM or PM.
        hourRuleText.visibility = if(is12h) VISIBLE else GONE
        if(is12h) hourRuleText.setTextOpt(if(CalendarUtils.isAm(calendar)) "AM" else "PM")

        (binding.dot1 as MDTextView).setTextOpt(separator)
        (binding.dot2 as MDTextView).setTextOpt(separator)

        // Weekday is centred while the AM/PM label is shown, end-aligned otherwise.
        if (is12h) {
            weekText.gravity = Gravity.CENTER
        } else {
            weekText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Sets the same typeface on all seven text views, including the dot separators and the AM/PM
     * label.
     */
    fun setFont(font: Typeface) {
        (binding.hourRuleTextBottom as MDTextView).typeface = font
        (binding.year as MDTextView).typeface = font
        (binding.dot1 as MDTextView).typeface = font
        (binding.dot2 as MDTextView).typeface = font
        (binding.month as MDTextView).typeface = font
        (binding.day as MDTextView).typeface = font
        (binding.weekText as MDTextView).typeface = font
    }
}
