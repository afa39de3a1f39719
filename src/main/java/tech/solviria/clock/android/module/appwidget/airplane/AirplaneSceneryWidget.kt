/*
 * Renders the scenery-only airplane preview, which shows no time or date. bindConfig takes the
 * repository's scenery snapshot, derives a theme from it, and applies the themed background,
 * window frame and scenery drawable. Theme and image come from the same snapshot value, and both
 * reads block the calling thread through runBlocking.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.content.Context
import android.view.LayoutInflater

import app.clock.model.ClockItem
import widget.ClockPreviewView
import widget.WidgetDrawables

import java.util.Calendar

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import tech.solviria.clock.android.data.AirplaneWindowImageRepo
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import widget2.WidgetConfig
import tech.solviria.mdclock_android.databinding.LayoutWidgetAirplaneSceneryBinding as AirplaneClockBinding

class AirplaneSceneryWidget(context: Context) : ClockPreviewView(context, null) {

    val sceneryBinding: AirplaneClockBinding

    init {
        sceneryBinding = AirplaneClockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Each instance holds its own repository, and bindConfig reads only its scenery entry.
     */
    val widgetData = AirplaneWindowImageRepo()

    override fun release() {
    }

    override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        super.bindConfig(calendar, config)

        val image = runBlocking(EmptyCoroutineContext) { widgetData.scenery.snapshot.value }
        val theme = image.calculateProperTheme()

        sceneryBinding.widgetContainer.background = WidgetDrawables.createBackground(
            this,
            true,
            theme.backgroundColor
        )

        // Setting the frame first keeps it matched to the theme when the scenery load below
        // throws.
        sceneryBinding.window.setImageResource(theme.widgetWindowRes)
        // A failed scenery load is ignored and leaves the current image in place.
        runCatching {
            // getOrThrow turns a failed result into an exception so the surrounding runCatching
            // can drop it; an exception from setImageDrawable is dropped the same way.
            val drawable = runBlocking(EmptyCoroutineContext) {
                widgetData.scenery.snapshotSceneryResultOf(
                    resources.displayMetrics,
                    image
                ).getOrThrow()
            }
            sceneryBinding.scenery.setImageDrawable(drawable)
        }
    }

    override fun getClock(): ClockWidget =
        ClockWidget(
            clock = ClockItem.AIRPLANE,
            widgetStyleType = WidgetStyleType.AIRPLANE_SCENERY_SMALL
        )
}
