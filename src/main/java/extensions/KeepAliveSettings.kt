/*
 * Both helpers only open system settings screens. The user grants the permission there, and
 * nothing here reads the outcome.
 */
package extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system list where the user lets the app run without battery limits. */
fun openBatterySettings(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
}

/**
 * Opens the system page where the user lets the app draw over other apps, which keeps the clock
 * starting over the lock screen.
 */
fun openAutoStartSettings(activity: Activity) {
    // The package: URI points the overlay page at this app's own entry.
    activity.startActivity(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
    )
}
