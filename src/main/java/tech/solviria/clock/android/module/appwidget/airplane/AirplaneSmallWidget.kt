/*
 * Renders the small airplane clock preview. bindConfig reads the small image snapshot, derives a
 * theme, and fills the layout with time, AM/PM marker, date, text colours and themed background.
 * Unlike the large and scenery variants, it sets no window frame or scenery image.
 * super.bindConfig must run first because the flags read afterwards come from the superclass.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.view.isVisible

import app.clock.model.ClockItem
import timeutil.displayHour as clockTimeHH
import timeutil.amPmText as timePeriod
import widget.ClockPreviewView
import widget.WidgetDrawables

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import tech.solviria.clock.android.data.AirplaneWindowImageRepo
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import widget2.WidgetConfig
import tech.solviria.mdclock_android.databinding.LayoutWidgetAirplaneSmallBinding as AirplaneSmallBinding

class AirplaneSmallWidget(context: Context) : ClockPreviewView(context, null) {

    val smallBinding: AirplaneSmallBinding

    init {
        smallBinding = AirplaneSmallBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    val widgetData = AirplaneWindowImageRepo()

    override fun release() {
    }

    override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        super.bindConfig(calendar, config)

        // runBlocking blocks the calling thread until the snapshot value is returned.
        val image = runBlocking(EmptyCoroutineContext) { widgetData.small.snapshot.value }
        val theme = image.calculateProperTheme()

        // The AM/PM marker is shown only in 12-hour mode, but its text is set either way.
        smallBinding.amPm.isVisible = !hour24Enable
        smallBinding.amPm.text = calendar.timePeriod()

        // Setting isVisible to false marks the date GONE, so it gives up its layout space.
        smallBinding.date.isVisible = displayDateEnable
        smallBinding.time.text = buildString {
            append(calendar.clockTimeHH(hour24Enable).toString().padStart(2, '0'))
            append(":")
            append(calendar.get(Calendar.MINUTE).toString().padStart(2, '0'))
        }
        // Locale.US fixes English month abbreviations whatever the device locale is, and
        // uppercasing prints them in capitals like JAN, with day 7 as 07.
        val dateFormat = SimpleDateFormat("MMM dd", Locale.US)
        val dateFormatted = dateFormat.format(calendar.time).uppercase()
        smallBinding.date.text = dateFormatted

        val sceneryTextColorPrimary =
            if (transparent) Color.WHITE else 0x80FFFFFF.toInt()
        listOf(smallBinding.amPm, smallBinding.date).forEach { view ->
            view.setTextColor(sceneryTextColorPrimary)
        }

        smallBinding.widgetContainer.background = WidgetDrawables.createBackground(
            this,
            true,
            theme.backgroundColor
        )
    }

    override fun getClock(): ClockWidget =
        ClockWidget(
            clock = ClockItem.AIRPLANE,
            widgetStyleType = WidgetStyleType.SMALL
        )
}
