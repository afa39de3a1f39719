/*
 * Two stateless helpers: one looks up a view by id below an inflated root through the view-binding
 * library, and the other asks PowerManager whether this package is exempt from battery
 * optimisation.
 */
package utils

import android.content.Context
import android.os.PowerManager
import android.view.View
import androidx.viewbinding.ViewBindings

object AppUtils {

    /** Finds a view of an inflated layout by id; null when it is absent. */
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /** True when the system runs the app without battery optimisation. */
    @JvmStatic
    fun isIgnoringBattery(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .isIgnoringBatteryOptimizations(context.packageName)
}
