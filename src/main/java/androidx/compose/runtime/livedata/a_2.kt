package androidx.compose.runtime.livedata

import android.view.View
import android.widget.TextView
import androidx.lifecycle.k0_2
import app.clock.slim.SlimClockView
import bindings.BatteryItemViews

/**
 * Setting observer of the clock views (app logic under an R8-merged name); kind picks the target
 * and what it does with the value. 5: the slim face's seconds setting shows or hides the seconds.
 */
class a_2(private val kind: Int, private val target: Any) : k0_2<Any?> {
    override fun b(t: Any?) {
        when (kind) {
            5 -> {
                val frame = (target as SlimClockView).binding.e as BatteryItemViews
                (frame.secondView as TextView).visibility = if (t as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
