/*
 * Renders the large airplane-window clock preview. Each bindConfig reads the current large image
 * snapshot from this view's own repository and derives a theme from it. It then fills the inflated
 * layout with time, AM/PM marker, date, text colours, themed background, window frame and scenery.
 * The flags hour24Enable, displayDateEnable and transparent are read after super.bindConfig, so
 * the superclass call must come first.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import tech.solviria.mdclock_android.databinding.LayoutWidgetAirplaneLargeBinding as AirplaneLargeBinding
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

class AirplaneLargeWidget(context: Context) : ClockPreviewView(context, null) {

    val largeBinding: AirplaneLargeBinding

    init {
        // Inflating with attachToParent true adds the layout as this view's child, so the bound
        // views render inside the preview.
        largeBinding = AirplaneLargeBinding.inflate(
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

        // The theme and the scenery below both come from this one snapshot value, which keeps
        // colours and image in step; runBlocking holds the calling thread until it returns.
        val image = runBlocking(EmptyCoroutineContext) { widgetData.large.snapshot.value }
        val theme = image.calculateProperTheme()

        largeBinding.amPm.isVisible = !hour24Enable
        largeBinding.amPm.text = calendar.timePeriod()

        // isInvisible keeps the date's layout space when it is hidden, whereas the small widget's
        // isVisible removes it.
        largeBinding.date.isInvisible = !displayDateEnable
        // Hour and minute are zero-padded to two digits, so hour 9 and minute 5 give 09:05.
        largeBinding.time.text = buildString {
            append(calendar.clockTimeHH(hour24Enable).toString().padStart(2, '0'))
            append(":")
            append(calendar.get(Calendar.MINUTE).toString().padStart(2, '0'))
        }
        val dateFormat = SimpleDateFormat("MMM dd", Locale.US)
        val dateFormatted = dateFormat.format(calendar.time).uppercase()
        largeBinding.date.text = dateFormatted

        // Text is opaque white when transparent is set, and otherwise white at alpha 0x80, about
        // half opacity.
        val sceneryTextColorPrimary =
            if (transparent) Color.WHITE else 0x80FFFFFF.toInt()
        listOf(largeBinding.amPm, largeBinding.date).forEach { view ->
            view.setTextColor(sceneryTextColorPrimary)
        }

        largeBinding.widgetContainer.background = WidgetDrawables.createBackground(
            this,
            true,
            theme.backgroundColor
        )

        // The window frame is set before the scenery load, so it matches the theme even when that
        // load fails.
        largeBinding.window.setImageResource(theme.widgetWindowRes)
        // A failed scenery load is ignored and leaves the current image in place.
        runCatching {
            val drawable = runBlocking(EmptyCoroutineContext) {
                widgetData.large.snapshotSceneryResultOf(
                    resources.displayMetrics,
                    image
                ).getOrThrow()
            }
            largeBinding.scenery.setImageDrawable(drawable)
        }
    }

    override fun getClock(): ClockWidget =
        ClockWidget(
            clock = ClockItem.AIRPLANE,
            widgetStyleType = WidgetStyleType.LARGE
        )
}
