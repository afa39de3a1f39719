package androidx.compose.runtime.livedata

import android.view.View
import android.widget.TextView
import androidx.lifecycle.k0_2
import app.clock.slim.SlimClockView
import bindings.BatteryItemViews
import tech.solviria.clock.android.module.clock.ClockBottom
import tech.solviria.mdclock_android.R

/**
 * Setting observer of the clock views (app logic under an R8-merged name); kind picks the target
 * and what it does with the value. 5: the slim face's seconds setting shows or hides the seconds;
 * 10: the sound setting switches the bottom bar's sound button icon.
 */
class a_2(private val kind: Int, private val target: Any) : k0_2<Any?> {
    override fun b(t: Any?) {
        when (kind) {
            5 -> {
                val frame = (target as SlimClockView).binding.e as BatteryItemViews
                (frame.secondView as TextView).visibility = if (t as Boolean) View.VISIBLE else View.GONE
            }
            10 -> (target as ClockBottom).binding.soundButton.setIcon(
                if (t as Boolean) R.drawable.ic_icon_alarmon else R.drawable.ic_icon_alarmoff_20
            )
        }
    }
}
