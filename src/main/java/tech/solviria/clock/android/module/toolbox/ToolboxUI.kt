/*
 * Hosts the toolbox screen and keeps the timer service bound while the activity is visible. The
 * connection copies the service from its binder into both this activity and the shared view model,
 * and clears both on disconnect. ToolboxContent receives the activity itself.
 */
package tech.solviria.clock.android.module.toolbox

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import util.ViewUtils

class ToolboxUI : ComponentActivity() {
    var timerService: TimerService? = null
    val viewModel: ToolboxViewModel = ToolboxViewModel.instance
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast expects the service to return a TimerBinder; any other binder throws
            // ClassCastException.
            val binder = service as TimerBinder
            timerService = binder.service
            viewModel.timerService = timerService
        }
        override fun onServiceDisconnected(name: ComponentName?) {
            timerService = null
            viewModel.timerService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the status bar and the navigation bar get transparent scrims in light and dark mode
        // alike.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Phones are locked to portrait, while tablets keep the system orientation.
        if (!ViewUtils.isTablet(resources)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        setContent {
            ToolboxContent(this)
        }
    }

    /**
     * Starting the service as well as binding keeps it running after this activity unbinds in
     * onStop; binding on every start gives the view model a live reference again.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(this, TimerService::class.java)
        startService(intent)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bind in onStart; the started service is not stopped here.
        unbindService(serviceConnection)
    }
}
