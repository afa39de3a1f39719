/*
 * Shows the time as four single-character TextViews over a date line, all from one layout inflated
 * in the constructor. The constructor adds the layout, looks up its views and only then calls
 * bindViews, so the fields are set before anything bindViews triggers. applyUiConfig recolours
 * every text from the resolved theme, and applyTime rewrites the texts from the inherited calendar
 * on each time change.
 */
package image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils

/**
 * The pixel watch face: hour digits stacked over minute digits, with the weekday and date below.
 */
class ImageHolder(context: Context) : BaseClockView2(context, null, 0) {
    override val type = ClockType.PIXEL_WATCH

    private val root: View =
        LayoutInflater.from(context).inflate(R.layout.layout_clock_pixel_watch, this, false)
    private val hourDigit1: TextView
    private val hourDigit2: TextView
    private val minuteDigit1: TextView
    private val minuteDigit2: TextView
    private val dateText: TextView

    init {
        addView(root)
        hourDigit1 = root.requireViewById(R.id.hourDigit1)
        hourDigit2 = root.requireViewById(R.id.hourDigit2)
        minuteDigit1 = root.requireViewById(R.id.minuteDigit1)
        minuteDigit2 = root.requireViewById(R.id.minuteDigit2)
        dateText = root.requireViewById(R.id.dateText)
        // This call stays last in init: placed above the look-ups, it would run while the view
        // fields are still unassigned.
        bindViews()
    }

    override fun getClockConfig(): ClockItem = ClockItem.pixelWatchClock

    override fun applyUiConfig() {
        super.applyUiConfig()
        // Only DARK picks the first colour of each pair below; any other resolved theme picks the
        // second.
        val dark = uiConfig.resolve().theme == ClockTheme.DARK
        val hourColor = if (dark) 0xFFFFFFFF.toInt() else 0xFF1F1F1F.toInt()
        // Minutes are drawn in the accent colour, hours in the plain text colour.
        val minuteColor = if (dark) 0xFF8AB4F8.toInt() else 0xFF1A73E8.toInt()
        hourDigit1.setTextColor(hourColor)
        hourDigit2.setTextColor(hourColor)
        minuteDigit1.setTextColor(minuteColor)
        minuteDigit2.setTextColor(minuteColor)
        dateText.setTextColor(hourColor)
    }

    override fun applyTime(time: TimeChange, showEntrance: Boolean) {
        // padStart turns a one-digit hour into two characters, e.g. 7 becomes "07" and shows as 0
        // and 7.
        val hour = CalendarUtils.formatHour(calendar, is24HourFormat()).toString().padStart(2, '0')
        val minute = calendar[Calendar.MINUTE].toString().padStart(2, '0')
        hourDigit1.text = hour.substring(0, 1)
        hourDigit2.text = hour.substring(1, 2)
        minuteDigit1.text = minute.substring(0, 1)
        minuteDigit2.text = minute.substring(1, 2)
        // Locale.US keeps English weekday names whatever the device language, e.g. "Mon 5".
        dateText.text = SimpleDateFormat("EEE d", Locale.US).format(calendar.time)
        // The date text is rewritten even while hidden; only its visibility follows
        // isDisplayDateEnabled.
        dateText.visibility = if (isDisplayDateEnabled()) VISIBLE else GONE
    }
}
