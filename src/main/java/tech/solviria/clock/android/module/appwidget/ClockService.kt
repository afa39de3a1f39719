/*
 * Started service that keeps the home-screen widgets showing the current time. onCreate registers
 * a minute-tick receiver and a screen on/off receiver. Each start command may switch the screen
 * receiver on or off from an extra, then stamps a shared calendar with the current time and
 * redraws the widgets. onDestroy unregisters whatever is still registered.
 */
package tech.solviria.clock.android.module.appwidget

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import app.clock.engine.ClockTimer
import java.util.Calendar
import java.util.TimeZone
import screen.ScreenReceiverHolder
import tech.solviria.clock.android.module.clock.core.TimerType
import widget.WidgetUpdater

class ClockService : Service() {
    /**
     * A single instance is reused, and its time is overwritten under the lock before each widget
     * update.
     */
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())

    private val clockTimer = ClockTimer(
        TimerType.MINUTE,
    )

    private val screenReceiverHolder = ScreenReceiverHolder(19)

    /**
     * Tracks registration so unregisterReceiver runs only on a registered receiver, since Android
     * throws for one that is not registered.
     */
    private var screenReceiverRegistered = false

    private val timeTickReceiver = TimeTickReceiver(
        START_NOT_STICKY, this
    )

    /**
     * Returning null means clients cannot bind, so the service runs only through startService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        Log.d("MD-CLOCK", "onCreate")
        registerScreenReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        ContextCompat.registerReceiver(
            this, timeTickReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (screenReceiverRegistered) {
            unregisterReceiver(screenReceiverHolder.screenReceiver)
            screenReceiverRegistered = false
        }
        // The tick receiver is registered unconditionally in onCreate, so it needs no flag here.
        unregisterReceiver(timeTickReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("MD-CLOCK", "onStartCommand")

        synchronized(this) {
            if (intent != null && intent.extras != null) {
                val extras = intent.extras!!
                // Without the key, the current registration stays as it is. True registers the
                // receiver, and false unregisters it only if it is registered.
                if (extras.containsKey("lockscreen_listener_enabled")) {
                    if (extras.getBoolean("lockscreen_listener_enabled", false)) {
                        registerScreenReceiver()
                    } else if (screenReceiverRegistered) {
                        unregisterReceiver(screenReceiverHolder.screenReceiver)
                        screenReceiverRegistered = false
                    }
                }
            }

            val current = Calendar.getInstance().time
            synchronized(this) {
                calendar.time = current
                WidgetUpdater.updateWidgets(applicationContext, calendar = calendar)
            }
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the lock-screen extra is applied again.
        return START_REDELIVER_INTENT
    }

    private fun registerScreenReceiver() {
        Log.d("MD-CLOCK", "LockScreenService.onCreate")
        screenReceiverHolder.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            registerReceiver(it.screenReceiver, intentFilter)
            // The flag is set only after registerReceiver returns, so a throwing registration
            // leaves it false.
            screenReceiverRegistered = true
        }
    }

    companion object {
        /**
         * Starts (or re-runs) the service, which redraws every widget.
         */
        fun start(context: Context) {
            context.startService(Intent(context, ClockService::class.java))
        }
    }
}
