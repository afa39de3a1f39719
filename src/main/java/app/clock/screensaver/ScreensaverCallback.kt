/*
 * Runs one of two bodies chosen by type. Type 0 writes a zero-padded hours and minutes string into
 * a battery item's time text, and any other type forwards values to an observer but can skip one.
 */
package app.clock.screensaver

import android.widget.TextView
import androidx.lifecycle.Observer
import app.clock.engine.TimeChange
import clocksettings.ClockSettings
import kotlin.jvm.internal.Ref
import timeutil.CalendarUtils
import binding.BatteryItemViews

class ScreensaverCallback(
    val expo: Any,
    val type: Int,
    val group: Any,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        if (type == 0) {
            val forward = p1 as TimeChange?
            val debug = expo as TextInputHost
            val params = group as BatteryItemViews
            // A null change returns Unit without touching the calendar or the view.
            forward ?: return Unit

            debug.calendar.time = forward.currentTime
            val show24Hours = ClockSettings.getBooleanPref(ClockSettings.hour24, false)
            val calendar = debug.calendar
            val time = CalendarUtils.displayHour(calendar, show24Hours).toString().padStart(2, '0') +
                ":" + calendar.get(12).toString().padStart(2, '0') + " "
            (params.timeText as TextView).text = time
        } else {
            val firstTime = expo as Ref.BooleanRef
            val observer = group as Observer<Any?>
            // A value that arrives while the flag is true is dropped, and the flag is then
            // cleared, so every later value reaches the observer.
            if (!firstTime.element) observer.onChanged(p1)
            firstTime.element = false
        }
        return Unit
    }

}
