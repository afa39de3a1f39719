/*
 * Every broadcast it receives makes ClockTimer.secondTimer refresh its time, and intentFilter
 * picks the three time broadcasts to register it for.
 */
package tech.solviria.clock.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.clock.engine.ClockTimer

/**
 * Refreshes the clocks' shared timer at once when the system time, the time zone or the minute
 * changes, instead of waiting for the timer's next tick.
 */
class IntentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ClockTimer.secondTimer.refreshTime()
    }

    companion object {
        /**
         * ACTION_TIME_TICK reaches only receivers registered at runtime, so this filter works with
         * registerReceiver rather than a manifest entry.
         */
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
    }
}
