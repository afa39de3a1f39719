/*
 * One shared slot, null while no toast is kept.
 */
package na

import android.widget.Toast

/** The toast on screen, kept so that the next one can cancel it first. */
object ToastUtils {
    @JvmStatic
    var current: Toast? = null
}
