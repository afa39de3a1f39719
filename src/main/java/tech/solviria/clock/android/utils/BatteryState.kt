/*
 * Holds battery level, charging and power-save state as LiveData. The object's init block runs
 * once, on first access, and fills each value a single time from the system services. It prefers
 * BatteryManager properties and falls back to the sticky battery broadcast. Nothing shown here
 * updates the values after that.
 */
package tech.solviria.clock.android.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import androidx.core.content.getSystemService
import androidx.lifecycle.MutableLiveData
import app.font.AppGlobals

object BatteryState {
    val batteryLevel: MutableLiveData<Float> = MutableLiveData()
    val powerSaveMode: MutableLiveData<Boolean> = MutableLiveData()
    val charging: MutableLiveData<Boolean> = MutableLiveData()

    init {
        val pm = AppGlobals.appContext
            .getSystemService(Context.POWER_SERVICE) as PowerManager
        powerSaveMode.value = pm.isPowerSaveMode

        val batteryIntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        val batteryStatusIntent = AppGlobals.appContext
            .registerReceiver(null as android.content.BroadcastReceiver?,
                batteryIntentFilter)
        val bm = AppGlobals.appContext.getSystemService<BatteryManager>()
        if (bm != null) {
            val status = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
            // Both a charging battery and a full one count as charging.
            charging.value =
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
            val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            batteryLevel.value = level.toFloat()
        } else {
            // Fall back to the sticky battery broadcast
            val status = batteryStatusIntent?.getIntExtra(
                BatteryManager.EXTRA_STATUS, -1) ?: -1
            charging.value =
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
            val level = batteryStatusIntent?.getIntExtra(
                BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = batteryStatusIntent?.getIntExtra(
                BatteryManager.EXTRA_SCALE, -1) ?: -1
            // The raw level is scaled to a percentage; for example, level 45 on scale 50 gives 90.
            // When the level is -1 and the scale is 100, the result is -1, and the clamp raises it
            // to 0.
            batteryLevel.value = (level * 100f / scale).coerceAtLeast(0f)
        }
    }
}
