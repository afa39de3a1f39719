/*
 * Gathers stateless system calls: the battery-optimisation status and its settings screen, the
 * system night mode, a mail draft and a lifecycle-free LiveData observer. Each method works only
 * on its arguments and keeps nothing between calls.
 */
package bindings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import tech.solviria.mdclock_android.R

/**
 * Small system helpers of the settings and clock screens.
 */
object ViewBindings {

    /** True when the system lets the app run in the background without battery limits. */
    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Asks only about the caller's own package.
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Opens the system list where the user can lift the battery limits for the app. */
    @JvmStatic
    fun handleAction(activity: Activity) {
        // Unlike sendEmail, this call catches no ActivityNotFoundException, so a device without
        // this settings screen throws to the caller.
        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    /** True when the system is in dark mode. */
    @JvmStatic
    fun isDarkMode(): Boolean {
        // Resources.getSystem() gives the system configuration, so a night mode set only inside
        // the app does not change the answer.
        val uiMode = Resources.getSystem().configuration.uiMode
        // Only the night bits are compared, because uiMode also carries the UI type and a plain
        // equality test would miss.
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /** Opens a mail app with a message to the official address; nothing happens if there is none. */
    @JvmStatic
    fun sendEmail(subject: String, body: String, activity: Activity) {
        // ACTION_SENDTO with a bare mailto: URI lets only mail apps take the intent; EXTRA_EMAIL
        // must be an array, even for one address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.official_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        // Starting the activity is the only step that fails when no app answers, and that case is
        // swallowed with no message to the user.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no mail app
        }
    }

    /**
     * Keeps the observer active whatever the lifecycle, until the caller removes it; LiveData
     * requires this call on the main thread.
     */
    @JvmStatic
    fun <T> observeForever(liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observeForever(observer)
    }
}
