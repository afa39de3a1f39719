/*
 * Delays an activity's enter transition through ActivityCompat until the activity calls
 * startPostponedEnterTransition.
 */
package z0

import android.app.Activity
import androidx.core.app.ActivityCompat

/** ActivityCompat under the shrunk name; b holds the enter transition until the activity starts it. */
object a_2 {
    @JvmStatic
    fun b(activity: Activity) = ActivityCompat.postponeEnterTransition(activity)
}
