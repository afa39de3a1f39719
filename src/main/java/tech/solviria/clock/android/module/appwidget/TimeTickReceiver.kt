/*
 * TIME_TICK reaches only receivers registered in code, which is why the service registers this
 * one; other actions and a null intent are ignored, and onStartCommand then gets a null intent.
 */
package tech.solviria.clock.android.module.appwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by ClockService for TIME_TICK; each minute it runs the service's start command
 * again, which redraws every widget.
 */
class TimeTickReceiver(private val kind: Int, private val service: ClockService) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            service.onStartCommand(null, 0, 0)
        }
    }
}
