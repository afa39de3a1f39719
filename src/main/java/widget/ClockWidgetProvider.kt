/*
 * An app widget receiver base whose lifecycle callbacks are all final. An update request starts
 * ClockService. Deleting widgets removes their stored configs from WidgetConfigDatabase. The
 * enable, disable and receive callbacks only log after calling super.
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.util.Log
import tech.solviria.clock.android.module.appwidget.ClockService
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase

abstract class ClockWidgetProvider : AppWidgetProvider() {
    /**
     * appWidgetIds is ignored, so the service is started the same way whichever instances asked
     * for the update.
     */
    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.d("MD-CLOCK", "onUpdate")
        // Any exception thrown while starting the service is caught and dropped, so onUpdate never
        // throws.
        runCatching {
            ClockService.start(context)
        }
    }

    final override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Log.d("MD-CLOCK", "onEnabled")
    }

    final override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log.d("MD-CLOCK", "onDisabled")
    }

    final override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.let {
            // Removes the stored configs of the deleted widget instances
            WidgetConfigDatabase.instance().getWidgetConfigDao().deleteByWidgetIds(it)
        }
    }

    final override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive is what dispatches the broadcast to onUpdate, onDeleted and the other
        // callbacks above.
        super.onReceive(context, intent)
        Log.d("MD-CLOCK", "onReceive")
    }
}
