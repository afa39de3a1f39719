package tech.solviria.clock.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.clock.engine.ClockTimer

/**
 * Registered by the lock-screen clock: a minute tick, a new system time or time zone refreshes the
 * shared timer at once, so the clock shows the new time without waiting for its next tick.
 */
class TimeChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ClockTimer.secondTimer.refreshTime()
    }

    companion object {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
    }
}
