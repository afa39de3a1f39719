/*
 * Runs one of two actions for a NeonClockView on demand: type 0 opens NeonSelectDialog and returns
 * Unit, any other type returns the saved neon style name.
 */
package tech.solviria.clock.android.module.clock.neon

import app.clock.grow.ValueCallback
import androidx.appcompat.app.AppCompatActivity
import clocksettings.ClockSettings

class DeferredAction(val view: NeonClockView, val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            // view.context must be an AppCompatActivity or the cast throws; the dialog's lambda
            // re-reads the saved name through a type-1 action whenever it is called.
            0 -> NeonSelectDialog({ NeonMeta.findByBizName(DeferredAction(view, 1)() as String) }, ValueCallback(4, view)).show((view.context as AppCompatActivity).supportFragmentManager, NeonSelectDialog::class.java.simpleName)
            else -> return ClockSettings.getStringPref(ClockSettings.neonType, view.lockScreen)
        }
        return Unit
    }
}
